package app.liveroom.speed;

/**
 * Callback that receives the speed entry the user picked.
 */
public interface LevelChangeListener {
    void onSpeedSelected(LevelChangeBean speed);
}
