// Stand-in for Minecraft's ComponentType: the key of one kind of item component.
package net.minecraft;

public class class_9331<T> {
}
