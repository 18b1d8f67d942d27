/*
 * Closed set of playback states: waiting, living and ended. Each subclass has no fields, so equals
 * treats any two instances of the same subclass as equal, hashCode is a constant and toString
 * prints fixed placeholder values.
 */
package app.tabs;

/**
 * 播放状态
 */
public abstract class PlayState {
    /**
     * 等待状态
     */
    public static final class WaitState extends PlayState {

        @Override
        public boolean equals(Object others) {
            return this == others || others instanceof PlayState.WaitState;
        }


        @Override
        public int hashCode() {
            // Long.hashCode(0L) is 0, so every WaitState hashes to 0.
            return Long.hashCode(0L);
        }
        @Override
        public String toString() {
            return "Wait(startTime=0)";
        }

    }
    /**
     * 直播中状态
     */
    public static final class LivingState extends PlayState {

          @Override
             public boolean equals(Object others) {
            return this == others || others instanceof PlayState.LivingState;
            }

            @Override
                 public int hashCode() {
            // Evaluates to 0 * 31 + 0 = 0, consistent with an equality that ignores all content.
            return Long.hashCode(0L) * 31 + 0;
             }

    @Override
    public String toString() {
        return "Living(num=0, imgList=null)";
        }
    }
    /**
     * 结束状态
     */
    public static final  class EndState extends PlayState {

        @Override
        public boolean equals(Object others) {
            return this == others || others instanceof PlayState.EndState;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(0L);
        }
        @Override
        public String toString() {
            return "End(duration=0)";
        }
    }

}
