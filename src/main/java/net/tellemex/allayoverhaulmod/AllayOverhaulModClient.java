/*
 * Client entry point that plugs in the mod's rendering: it puts CustomAllayEntityRenderer in place
 * for one entity type and registers a model layer built from AllayHatModel.getTexturedModelData.
 */
package net.tellemex.allayoverhaulmod;

import net.tellemex.allayoverhaulmod.client.model.AllayHatModel;
import net.tellemex.allayoverhaulmod.client.renderer.CustomAllayEntityRenderer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class AllayOverhaulModClient implements ClientModInitializer {
	public void onInitializeClient() {

		// CustomAllayEntityRenderer::new fits the factory because its only constructor takes the
		// class_5617.class_5618 context.
		EntityRendererRegistry.register(class_1299.field_38384, CustomAllayEntityRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(
				new class_5601(class_2960.method_60655(AllayOverhaulMod.MOD_ID, "allay_hat"), "main"),
				AllayHatModel::getTexturedModelData
		);

	}
}
