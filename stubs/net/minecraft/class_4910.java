// Stand-in for Minecraft's BlockStateModelGenerator; the mod adds no blocks.
package net.minecraft;

public class class_4910 {
}
