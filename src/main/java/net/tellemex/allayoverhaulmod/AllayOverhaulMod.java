/*
 * Common entry point: when onInitialize runs, it registers the mod's items and then its item
 * groups. MOD_ID is both the logger name and the resource namespace that the client code uses.
 */
package net.tellemex.allayoverhaulmod;

import net.tellemex.allayoverhaulmod.item.ModItemGroups;
import net.tellemex.allayoverhaulmod.item.ModItems;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AllayOverhaulMod implements ModInitializer {
	public static final String MOD_ID = "allayoverhaulmod";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.registerModItems();
		ModItemGroups.registerItemGroups();
	}
}
