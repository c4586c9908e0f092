/*
 * Data generation entry point: it creates one pack and adds the recipe provider and the item model
 * provider to it, so a data generation run writes both the crafting recipes and the shard item
 * models.
 */
package net.tellemex.allayoverhaulmod;

import net.tellemex.allayoverhaulmod.datagen.ModModelProvider;
import net.tellemex.allayoverhaulmod.datagen.ModRecipeProvider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class AllayOverhaulModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModRecipeProvider::new);
		pack.addProvider(ModModelProvider::new);
	}
}
