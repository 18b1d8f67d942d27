/*
 * Models where a stream stands in time: Idle, or Living, Waiting or Ended, each holding a start
 * and an end time as longs. The three timed states use value equality and hashing over both times,
 * plus a toString that names the state. Idle keeps Object's identity-based equality, so it is
 * compared by reference.
 */
package app.tabs;

import app.text.util.StringHelper;

/**
 * Closed set of stream states; Living, Waiting and Ended each carry a start and end time, while Idle
 * carries none and has one shared instance.
 */
public abstract class StreamState {

    public static final class Idle extends StreamState {

        // 饿汉式
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Living extends StreamState {

        /**
         * This class enforces no unit or ordering on the two times; they are stored exactly as
         * given.
         */
        public final long startTime;
        public final long endTime;

        public Living(long startTime, long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /**
         * Equal only to another Living with the same two times; a Waiting or Ended holding identical
         * times is never equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Living) {
                    Living other = (Living) o;
                    if (startTime == other.startTime && endTime == other.endTime) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: startTime 5 and endTime 7 give 5 * 31 + 7 = 162. Waiting and Ended use the
            // same formula, so equal times give equal hashes across states even though equals
            // tells them apart.
            return Long.hashCode(startTime) * 31 + Long.hashCode(endTime);
        }

        @Override
        public String toString() {
            // The subclass name leads the text, so logged output shows which state is held along
            // with both times.
            return StringHelper.finishWithLong(StringHelper.newBuilder("Living(startTime=").append(startTime).append(", endTime="), endTime, ")");
        }
    }

    public static final class Waiting extends StreamState {

        public final long startTime;
        public final long endTime;

        public Waiting(long startTime, long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        @Override
        public boolean equals(Object o) {
            // Mirrors Living.equals: only another Waiting with both times matching is equal.
            if (this != o) {
                if (o instanceof Waiting) {
                    Waiting other = (Waiting) o;
                    if (startTime == other.startTime && endTime == other.endTime) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same formula as Living and Ended, so the hash alone cannot tell the three states
            // apart.
            return Long.hashCode(startTime) * 31 + Long.hashCode(endTime);
        }

        @Override
        public String toString() {
            return StringHelper.finishWithLong(StringHelper.newBuilder("Waiting(startTime=").append(startTime).append(", endTime="), endTime, ")");
        }
    }

    public static final class Ended extends StreamState {

        public final long startTime;
        public final long endTime;

        public Ended(long startTime, long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        @Override
        public boolean equals(Object o) {
            // Only another Ended with matching times is equal; a Living or Waiting with the same
            // times is not.
            if (this != o) {
                if (o instanceof Ended) {
                    Ended other = (Ended) o;
                    if (startTime == other.startTime && endTime == other.endTime) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(startTime) * 31 + Long.hashCode(endTime);
        }

        @Override
        public String toString() {
            return StringHelper.finishWithLong(StringHelper.newBuilder("Ended(startTime=").append(startTime).append(", endTime="), endTime, ")");
        }
    }
}
