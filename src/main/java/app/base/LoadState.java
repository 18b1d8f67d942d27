/*
 * Immutable value types describing the result of a list load: Refresh for a first or repeated
 * load, with flags for more pages, an empty result and a network error, and LoadMore for a later
 * page, with only the more-pages and network-error flags. Each subclass compares, hashes and
 * prints by its flag values alone.
 */
package app.base;

import app.text.util.StringHelper;

public abstract class LoadState {

    public LoadState() {
    }

    //刷新状态
    public static final class Refresh extends LoadState {

        public final boolean canLoadMore;

        public final boolean isEmpty;

        public final boolean netError;

        public Refresh(boolean canLoadMore, boolean isEmpty, boolean netError) {
            this.canLoadMore = canLoadMore;
            this.isEmpty = isEmpty;
            this.netError = netError;
        }

        public Refresh() {
            this(false, false, false);
        }

        /**
         * Each set bit in mask forces one flag to false whatever its argument: bit 1 clears
         * canLoadMore, bit 2 clears isEmpty and bit 4 clears netError. For example, mask 5 keeps
         * only the isEmpty argument.
         */
        public Refresh(
                boolean canLoadMore,
                boolean isEmpty,
                boolean netError,
                int mask) {
            this((mask & 1) != 0 ? false : canLoadMore, (mask & 2) != 0 ? false : isEmpty, (mask & 4) != 0 ? false : netError);
        }

        @Override
        public boolean equals(Object o) {
            // The identity check returns true at once; after it, only another Refresh with all
            // three flags matching counts as equal.
            if (this != o) {
                if (o instanceof Refresh) {
                    Refresh other = (Refresh) o;
                    if (canLoadMore == other.canLoadMore && isEmpty == other.isEmpty && netError == other.netError) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the flags in field order with multiplier 31; canLoadMore true, isEmpty false
            // and netError true give 31, then 961, then 962.
            int result = (canLoadMore ? 1 : 0) * 31;
            result = (result + (isEmpty ? 1 : 0)) * 31;
            return result + (netError ? 1 : 0);
        }

        @Override
        public String toString() {
            return StringHelper.finishWithBoolean(StringHelper.newBuilder("Refresh(canLoadMore=").append(canLoadMore).append(", isEmpty=").append(isEmpty)
                    .append(", netError="), netError, ")");
        }
    }

    //加载更多状态
    public static final class LoadMore extends LoadState {

        public final boolean canLoadMore;

        public final boolean netError;

        public LoadMore() {
            // Mask 3 sets both bits, so this instance always has canLoadMore and netError false.
            this(false, false, 3);
        }

        /**
         * Bit 1 of mask forces canLoadMore false and bit 2 forces netError false; any other bits
         * are ignored.
         */
        public LoadMore(boolean canLoadMore, boolean netError, int mask) {
            this.canLoadMore = (mask & 1) != 0 ? false : canLoadMore;
            this.netError = (mask & 2) != 0 ? false : netError;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof LoadMore) {
                    LoadMore other = (LoadMore) o;
                    if (canLoadMore == other.canLoadMore && netError == other.netError) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The four flag combinations hash to 0, 1, 31 and 32; for example, both flags true
            // give 1 * 31 + 1 = 32.
            return (canLoadMore ? 1 : 0) * 31 + (netError ? 1 : 0);
        }

        @Override
        public String toString() {
            return StringHelper.finishWithBoolean(StringHelper.newBuilder("LoadMore(canLoadMore=").append(canLoadMore).append(", netError="), netError, ")");
        }
    }

}
