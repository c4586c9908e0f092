// Stand-in for Minecraft's NbtElement: any NBT value that a compound can hold as an element.
package net.minecraft;

public interface class_2520 {
}
