package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.beat.lib.core.BeatView;

import stark.common.basic.view.StkTextView;

/**
 * a beat view, b back, c bpm +, d disc, e notes/beats, f play, g bpm -, h settings, i record, j timbre,
 * k timer icon, l bpm, m recording time, n timer countdown.
 */
public abstract class ActivityMetronomeBinding extends ViewDataBinding {
  public final BeatView a;

  public final ImageView b;

  public final ImageView c;

  public final ImageView d;

  public final TextView e;

  public final ImageView f;

  public final ImageView g;

  public final ImageView h;

  public final ImageView i;

  public final TextView j;

  public final ImageView k;

  public final StkTextView l;

  public final TextView m;

  public final TextView n;

  public ActivityMetronomeBinding(DataBindingComponent _bindingComponent, View _root, BeatView a,
      ImageView b, ImageView c, ImageView d, TextView e, ImageView f, ImageView g, ImageView h,
      ImageView i, TextView j, ImageView k, StkTextView l, TextView m, TextView n) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
  }
}
