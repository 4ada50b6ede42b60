// Stand-in for the maker's framework class stark.common.basic.media.audio.AudioPlayerImpl: IAudioPlayer on MediaPlayer.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import stark.common.basic.utils.LogUtil;

public class AudioPlayerImpl implements IAudioPlayer {
    private static final long TICK_MS = 200;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private IListener listener;
    // Reports the position every TICK_MS while playing
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player == null || !player.isPlaying()) return;
            if (listener != null) listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
            handler.postDelayed(this, TICK_MS);
        }
    };

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void play(String path) {
        release();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.setOnCompletionListener(p -> {
                handler.removeCallbacks(tick);
                if (listener != null) {
                    listener.onUpdatePlayTime(p.getDuration(), p.getDuration());
                    listener.onPlayChange(false);
                    listener.onComplete();
                }
            });
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            LogUtil.e("play failed: ", path, " ", String.valueOf(e));
            mp.release();
            changed(false);
            return;
        }
        player = mp;
        changed(true);
    }

    @Override
    public void pause() {
        if (player == null || !player.isPlaying()) return;
        player.pause();
        changed(false);
    }

    @Override
    public void resume() {
        if (player == null || player.isPlaying()) return;
        player.start();
        changed(true);
    }

    @Override
    public void stop() {
        if (player == null) return;
        release();
        changed(false);
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private void release() {
        handler.removeCallbacks(tick);
        if (player != null) player.release();
        player = null;
    }

    private void changed(boolean playing) {
        handler.removeCallbacks(tick);
        if (playing) handler.post(tick);
        if (listener != null) listener.onPlayChange(playing);
    }
}
