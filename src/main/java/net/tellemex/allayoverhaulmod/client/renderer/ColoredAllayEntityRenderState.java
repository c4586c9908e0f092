/*
 * Allay render state extended with the hat stack, the world and a colour name; the colour defaults
 * to "default".
 */
package net.tellemex.allayoverhaulmod.client.renderer;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_9996;

public class ColoredAllayEntityRenderState extends class_9996 {
    public class_1799 hatItem = class_1799.field_8037;
    public class_1937 world;
    public String allayColor = "default";
}
