// Stand-in for Minecraft's AdvancementCriterion; no unlock advancements are written here.
package net.minecraft;

public class class_175<T> {
}
