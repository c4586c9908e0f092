// Stand-in for Minecraft's ErrorReporter. The stand-in views report no problems, so the logging
// reporter has nothing to log when it closes.
package net.minecraft;

import org.slf4j.Logger;

public interface class_8942 {
    interface class_11336 {
    }

    class class_11340 implements class_8942, AutoCloseable {
        public class_11340(class_11336 context, Logger logger) {
        }

        @Override
        public void close() {
        }
    }
}
