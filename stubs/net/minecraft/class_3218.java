// Stand-in for Minecraft's ServerWorld: a server-side world that records the particles it sends out.
package net.minecraft;

import java.util.Collections;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public <T extends class_2394> void method_65096(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.addAll(Collections.nCopies(count, particle));
    }
}
