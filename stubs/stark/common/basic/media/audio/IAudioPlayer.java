// Stand-in for the maker's framework interface stark.common.basic.media.audio.IAudioPlayer: a simple audio player.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    void setListener(IListener listener);

    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    interface IListener {
        void onUpdatePlayTime(int curMs, int durationMs);

        void onPlayChange(boolean playing);

        void onComplete();
    }
}
