/*
 * Shows one note resource passed in through start(): its name, a description string and a
 * thumbnail loaded with Glide. start() packs the bean under "data" and the text under "content",
 * and initView reads the same keys back, closing the screen if the bean is missing. Tapping the
 * thumbnail opens it full screen in ImageViewerActivity. The collect button toggles the note in
 * NoteManager, and its selected state is kept equal to whether the note is stored.
 */
package flc.ast.activity;

import viewer.GlideImageLoader;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.bumptech.glide.Glide;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerSpec;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNoteDetailBinding;
import flc.ast.manager.NoteManager;

import java.util.ArrayList;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class NoteDetailActivity extends BaseAc<ActivityNoteDetailBinding> {

    private StkResBean mResBean;

    private String mDesc;

    @Override
    public int onCreate() {
        return R.layout.activity_note_detail;
    }

    /**
     * The keys "data" and "content" must match the ones initView reads.
     */
    public static void start(Context ctx, StkResBean noteLibBean, String desc) {
        Intent intent = IntentUtil.getIntent(ctx, NoteDetailActivity.class);
        intent.putExtra("data", noteLibBean);
        intent.putExtra("content", desc);
        ctx.startActivity(intent);
    }

    @Override
    public void initView() {
        // These two calls come before the extras are checked, so they run even when a missing bean
        // closes the screen at once.
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent5(mDataBinding.rlEvent2);
        mResBean = (StkResBean) getIntent().getSerializableExtra("data");
        mDesc = getIntent().getStringExtra("content");
        // Without a bean there is nothing to show. Returning here skips all listener setup, so no
        // click handler can reach a null mResBean.
        if (mResBean == null) {
            onBackPressed();
            return;
        }
        // The button starts in the stored collected state, and onClick keeps it in step
        // afterwards.
        mDataBinding.collectButton.setSelected(new NoteManager().isCollect(mResBean));
        mDataBinding.nameText.setText(mResBean.getName());
        // Selecting the TextView is what lets a marquee scroll when the layout sets ellipsize to
        // marquee.
        mDataBinding.nameText.setSelected(true);
        mDataBinding.descText.setText(mDesc);
        Glide.with(this).load(mResBean.getThumbUrl()).into(mDataBinding.thumbImage);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.thumbContainer.setOnClickListener(this);
        mDataBinding.collectButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.backImage:
                onBackPressed();
                break;
            case R.id.thumb_container:
                String url = mResBean.getThumbUrl();
                // The launch intent carries no extras. What the viewer shows is set on the shared
                // ImageViewerSpec.INSTANCE, so these assignments must come before startActivity.
                ImageViewerSpec viewer = ImageViewerSpec.INSTANCE;
                viewer.listData = null;
                ArrayList imageUrls = new ArrayList<>();
                imageUrls.add(url);
                viewer.listData = imageUrls;
                viewer.imageLoader = new GlideImageLoader();
                Intent intent = new Intent(this, ImageViewerActivity.class);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.iv_anim_in, R.anim.iv_anim_out);
                startActivity(intent, options.toBundle());
                break;
            case R.id.ivCollect:
                // Checks storage rather than the button, then changes the stored state and the
                // button together so they cannot drift apart.
                if (new NoteManager().isCollect(mResBean)) {
                    new NoteManager().del(mResBean);
                    mDataBinding.collectButton.setSelected(false);
                } else {
                    new NoteManager().add(mResBean);
                    mDataBinding.collectButton.setSelected(true);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}
