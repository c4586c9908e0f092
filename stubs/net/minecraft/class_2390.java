// Stand-in for Minecraft's DustParticleEffect: a colour and a scale.
package net.minecraft;

public record class_2390(int color, float scale) implements class_2394 {
}
