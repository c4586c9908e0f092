/*
 * Item model generator for data generation: it writes models for the nine shard items, each from
 * the same class_4943.field_22938 template, and writes no block state models.
 */
package net.tellemex.allayoverhaulmod.datagen;

import net.tellemex.allayoverhaulmod.item.ModItems;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * Kept as an empty override, so this provider yields item models only.
     */
    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {

    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // Only the shards get generated models here. The bottle, crown, rings and hats crafted in
        // ModRecipeProvider have no entry, so a new shard colour needs a line here as well as a
        // recipe.
        itemModelGenerator.method_65442(ModItems.BLUE_SHARD, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.RED_SHARD, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.BLACK_SHARD, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.GREEN_SHARD, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.ORANGE_SHARD, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.PINK_SHARD, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.PURPLE_SHARD, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.WHITE_SHARD, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.YELLOW_SHARD, class_4943.field_22938);
    }
}
