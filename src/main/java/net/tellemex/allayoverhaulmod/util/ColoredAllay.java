/*
 * Declares a color string getter and a getter and setter for a hat item.
 */
package net.tellemex.allayoverhaulmod.util;

import net.minecraft.class_1799;

public interface ColoredAllay {
    String getAllayColor();
    class_1799 getHatItem();

    void setHatItem(class_1799 stack);
}
