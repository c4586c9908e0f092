// Stand-in for Minecraft's Model (a model template): its parent and its texture key.
package net.minecraft;

public record class_4942(class_2960 parent, String textureKey) {
}
