/*
 * Small tree-based logger: forest is a LogTree that forwards every call to each tree in the trees
 * array, and tag sets a per-thread tag on every tree before handing back forest for chaining.
 * While trees is the empty array, every logging call does nothing.
 */
package app.log;

import java.util.ArrayList;

public final class Logger {
    public static final LogTree[] EMPTY_TREES;
    public static final LogTree forest;
    /**
     * Volatile so that replacing the array is seen by all threads; readers loop over whichever
     * array they read, without locking.
     */
    public static volatile LogTree[] trees;

    public static abstract class LogTree {
        /**
         * Each thread has its own tag, so tagging on one thread does not affect log calls made on
         * another.
         */
        public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        public abstract void info(String message, Object... args);

        public abstract void error(Throwable throwable, String message, Object... args);

        public abstract void verbose(String message, Object... args);

        public abstract void warn(String message, Object... args);
    }

    // Sets the tag for the next call on this thread in every planted tree.
    public static LogTree tag(String tag) {
        // Reads the array once, so a concurrent replacement does not change the set of trees in
        // the middle of the loop.
        LogTree[] currentTrees = trees;
        for (LogTree logTree : currentTrees) {
            logTree.explicitTag.set(tag);
        }
        // Returning forest allows chains like tag("Net").info("done"), which logs through every
        // tree with that tag.
        return forest;
    }

    static {
        new ArrayList();
        EMPTY_TREES = new LogTree[0];
        trees = EMPTY_TREES;
        // Passes every call on to all planted trees.
        forest = new LogTree() {

            public void info(String message, Object... args) {
                for (LogTree logTree : Logger.trees) {
                    logTree.info(message, args);
                }
            }

            public void error(Throwable throwable, String message, Object... args) {
                for (LogTree logTree : Logger.trees) {
                    logTree.error(throwable, message, args);
                }
            }

            public void verbose(String message, Object... args) {
                for (LogTree logTree : Logger.trees) {
                    logTree.verbose(message, args);
                }
            }

            public void warn(String message, Object... args) {
                for (LogTree logTree : Logger.trees) {
                    logTree.warn(message, args);
                }
            }
        };
    }
}
