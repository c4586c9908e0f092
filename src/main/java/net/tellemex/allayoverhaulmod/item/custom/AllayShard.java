/*
 * Plain item type; all its behavior comes from the base item and its settings.
 */
package net.tellemex.allayoverhaulmod.item.custom;

import net.minecraft.class_1792;

public class AllayShard extends class_1792 {
    public AllayShard(class_1792.class_1793 settings) {
        super(settings);
    }
}
