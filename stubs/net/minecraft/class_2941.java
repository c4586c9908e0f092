// Stand-in for Minecraft's TrackedDataHandler: the kind of value that a tracked key holds.
package net.minecraft;

public interface class_2941<T> {
}
