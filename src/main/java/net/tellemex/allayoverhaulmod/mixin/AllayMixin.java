/*
 * Adds a color string and a worn item stack to the target entity class as two tracked-data
 * entries, and saves and loads them under the keys "AllayColor" and "HatItem". On the side where
 * field_9236 is false, holding an AllayShard while carrying effect field_5924 starts a 100-tick
 * transformation; if a shard is still held at the end, its registry path sets the new color and
 * one shard is used up, while dropping it earlier cancels. Where field_9236 is true, dust
 * particles tinted by the color appear, and every 20 ticks nearby players get a color-specific
 * effect while the entity holds field_8137. Interaction hooks attach or remove the hat and refuse
 * some items, and the hat drops with the inventory.
 */
package net.tellemex.allayoverhaulmod.mixin;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.tellemex.allayoverhaulmod.item.custom.AllayBottleItem;
import net.tellemex.allayoverhaulmod.item.custom.AllayShard;
import net.tellemex.allayoverhaulmod.item.custom.HatItem;
import net.tellemex.allayoverhaulmod.util.ColoredAllay;
import net.minecraft.class_11362;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7298;
import net.minecraft.class_7923;
import net.minecraft.class_8942;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7298.class)
public class AllayMixin implements ColoredAllay {

    /**
     * Tracked-data key for the color string, created once when the class loads; getAllayColor, the
     * tick and writeColorData all read the color through this key.
     */
    @Unique
    private static final class_2940<String> ALLAY_COLOR =
            class_2945.method_12791(class_7298.class, class_2943.field_13326);

    /**
     * Tracked-data key for the hat stack; the empty stack registered in initTrackedData means no
     * hat is worn.
     */
    @Unique
    private static final class_2940<class_1799> HAT_ITEM =
            class_2945.method_12791(class_7298.class, class_2943.field_13322);

    /**
     * Tick counter for the periodic steps in onTick (every 4, 10 and 20 ticks); it only grows, and
     * because a negative multiple of 10 still gives 0 with %, the gating keeps working after int
     * overflow.
     */
    private int count = 0;
    /**
     * Ticks spent in the current transformation; set to 0 on start, on completion and on cancel.
     */
    private int transformCooldown = 0;
    /**
     * Not written by writeColorData, so an in-progress transformation is lost on reload.
     */
    private boolean transforming = false;

    /**
     * Copy of the color kept by setAllayColor and readColorData; getAllayColor ignores it and
     * reads the tracker, so the tracker value is the one that counts.
     */
    @Unique
    private String allayColor = "default";

    /**
     * Returns the tracked color, which is "default" until something sets it.
     */
    @Override
    public String getAllayColor() {
        // The cast through Object is needed because the compiler sees the mixin class as unrelated
        // to class_7298; at runtime this is the target instance.
        class_7298 entity = (class_7298) (Object) this;
        return entity.method_5841().method_12789(ALLAY_COLOR);
    }

    /**
     * Writes the copy field and the tracker; only the tracker write is seen by getAllayColor and
     * the particle colors.
     */
    @Unique
    public void setAllayColor(String color) {
        this.allayColor = color;

        class_7298 entity = (class_7298) (Object) this;
        entity.method_5841().method_12778(ALLAY_COLOR, color);
    }

    /**
     * Runs at the end of the entity's own registration, adding both entries with their defaults,
     * so a new entity has color "default" and no hat.
     */
    @Inject(method = "initDataTracker", at = @At("TAIL"))
    private void initTrackedData(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(ALLAY_COLOR, "default");
        builder.method_56912(HAT_ITEM, class_1799.field_8037);
    }

    @Override
    @Unique
    public class_1799 getHatItem() {
        class_7298 entity = (class_7298) (Object) this;
        return entity.method_5841().method_12789(HAT_ITEM);
    }

    /**
     * Replaces the tracked hat stack; pass the empty stack to remove the hat.
     */
    @Override
    @Unique
    public void setHatItem(class_1799 stack) {
        class_7298 entity = (class_7298) (Object) this;
        entity.method_5841().method_12778(HAT_ITEM, stack);
    }

    /**
     * Runs at HEAD, before the entity's own tick, in four phases: advance a transformation, start
     * or cancel one, emit color particles, and apply effects to nearby players.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        count++;
        class_7298 entity = (class_7298) (Object) this;

        // Every tick of a transformation counts up and calls method_55695 on the entity.
        if (transforming) {
            transformCooldown++;
            entity.method_55695();

            // A start sets the counter to 0 and increments begin on the next tick, so a
            // transformation started at count N completes at count N+100.
            if (transformCooldown >= 100) {
                class_1799 heldItem = entity.method_5998(class_1268.field_5808);

                if (heldItem.method_7909() instanceof AllayShard) {
                    // The color comes from the item's registry path, lowercased; the first match
                    // in this fixed order wins, so a path holding both "red" and "blue" gives
                    // "red", and a path with none leaves color null.
                    class_2960 itemId = class_7923.field_41178.method_10221(heldItem.method_7909());
                    String itemName = itemId.method_12832().toLowerCase();

                    String color = null;
                    if (itemName.contains("red")) color = "red";
                    else if (itemName.contains("blue")) color = "blue";
                    else if (itemName.contains("green")) color = "green";
                    else if (itemName.contains("yellow")) color = "yellow";
                    else if (itemName.contains("purple")) color = "purple";
                    else if (itemName.contains("orange")) color = "orange";
                    else if (itemName.contains("pink")) color = "pink";
                    else if (itemName.contains("black")) color = "black";
                    else if (itemName.contains("white")) color = "white";

                    // With no color match nothing changes and no shard is used, but the
                    // transformation still ends below.
                    if (color != null) {

                        setAllayColor(color);
                        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                                class_3417.field_26980, class_3419.field_15254, 2.5f, 1.0f);
                        // 100 particles spread within a radius of 1.4 around the entity.
                        spawnTransformingParticles(entity.method_37908(), entity.method_19538(), 100, 1.4);

                        // Exactly one shard is used up, and only when the recolor happened.
                        heldItem.method_7934(1);
                    }
                }

                transforming = false;
                transformCooldown = 0;

                // Starting requires field_5924 on the entity (see the start check below), so
                // removing it keeps a still-held shard from restarting the transformation at once.
                entity.method_6016(class_1294.field_5924);
            }

        }

        // Start and cancel are only checked every 10 ticks, so a start can come up to 9 ticks
        // after its conditions are met, and a shard swapped out and back between checks goes
        // unnoticed.
        if (!entity.method_37908().field_9236 && count % 10 == 0) {
            class_1799 heldItem = entity.method_5998(class_1268.field_5808);

            // Needs the shard in the main hand, no transformation running, and effect field_5924
            // on the entity.
            if (heldItem.method_7909() instanceof AllayShard && !transforming && entity.method_6059(class_1294.field_5924)) {

                transforming = true;
                transformCooldown = 0;

                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_38923, class_3419.field_15254, 1.4f, 0.4f);
            } else if (transforming && !(heldItem.method_7909() instanceof AllayShard)) {

                transforming = false;
                transformCooldown = 0;
                entity.method_6016(class_1294.field_5924);

                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_38369, class_3419.field_15254, 0.4f, 0.6f);
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_15102, class_3419.field_15254, 0.4f, 1.6f);
            }
        }


        // Every 4 ticks, one particle in the color's tint; "default" and any unknown string fall
        // to the last tint.
        if (entity.method_37908().field_9236 && count % 4 == 0) {
            String color = getAllayColor();
            switch (color) {
                case "red"-> makeParticles(entity, 16733565);
                case "blue" -> makeParticles(entity, 5472767);
                case "black"-> makeParticles(entity, 1710618);
                case "green"-> makeParticles(entity, 6612091);
                case "orange"-> makeParticles(entity, 16424040);
                case "pink"-> makeParticles(entity, 15234559);
                case "purple"-> makeParticles(entity, 11027967);
                case "white"-> makeParticles(entity, 15066619);
                case "yellow"-> makeParticles(entity, 15656274);
                default-> makeParticles(entity, 6618111);
            }
        }

        // Every 20 ticks, only while the main-hand item is field_8137.
        if (!entity.method_37908().field_9236 && count % 20 == 0) {
            if (entity.method_5998(class_1268.field_5808).method_7909() == class_1802.field_8137) {
                // The box is grown by 15, and the filter compares method_5858 to 225, the square
                // of that 15, trimming the box to a radius of 15 around the entity.
                List<class_1657> nearbyPlayers = entity.method_37908().method_8390(
                        class_1657.class,
                        entity.method_5829().method_1014(15.0D),
                        player -> player.method_5858(entity) <= 225D
                );
                // The color is read back by writing the entity into a fresh view and reading
                // "AllayColor", which writeColorData puts there; "default" is the fallback when
                // the key is missing. Try-with-resources closes the logger wrapper afterwards.
                try (class_8942.class_11340 logging = new class_8942.class_11340(entity.method_71370(), LogUtils.getLogger())) {
                    class_11362 nbtWriteView = class_11362.method_71459(logging, entity.method_56673());
                    entity.method_5647(nbtWriteView);
                    class_2487 allayNbt = nbtWriteView.method_71475();
                    String allayColor = allayNbt.method_68564("AllayColor", "default");
                    for (class_1657 player : nearbyPlayers) {
                        // A new instance is built for each player, and it is null for "default" or
                        // unknown colors, so those players get nothing.
                        class_1293 effectInstance = getStatusEffectInstance(allayColor);
                        if (effectInstance != null) {
                            // When the player already has this effect type, a copy is applied with
                            // duration 300 and the same amplifier and flag values.
                            class_1293 currentEffect = player.method_6112(effectInstance.method_5579());
                            if (currentEffect != null) {
                                player.method_6092(new class_1293(
                                        effectInstance.method_5579(),
                                        300,
                                        effectInstance.method_5578(),
                                        effectInstance.method_5591(),
                                        effectInstance.method_5581(),
                                        effectInstance.method_5592()
                                ));
                            } else {
                                player.method_6092(effectInstance);
                            }
                            // For the blue and orange effect types the entity also gets a fresh
                            // instance, once for each nearby player.
                            if (effectInstance.method_5579() == class_1294.field_5923 || effectInstance.method_5579() == class_1294.field_5918) {
                                entity.method_6092(getStatusEffectInstance(allayColor));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a color to a 300-tick effect: amplifier 1 for red, green, pink, white and yellow, 0 for
     * black, blue, orange and purple, and null for anything else, including "default".
     */
    @Nullable
    private static class_1293 getStatusEffectInstance(String allayColor) {
        class_1293 effectInstance = null;
        int duration = 300; // 15 seconds

        switch (allayColor) {
            case "red" -> effectInstance = new class_1293(class_1294.field_5914, duration, 1);
            case "black" -> effectInstance = new class_1293(class_1294.field_5925, duration, 0);
            case "blue" -> effectInstance = new class_1293(class_1294.field_5923, duration, 0);
            case "green" -> effectInstance = new class_1293(class_1294.field_5924, duration, 1);
            case "orange" -> effectInstance = new class_1293(class_1294.field_5918, duration, 0);
            case "pink" -> effectInstance = new class_1293(class_1294.field_5913, duration, 1);
            case "purple" -> effectInstance = new class_1293(class_1294.field_5906, duration, 0);
            case "white" -> effectInstance = new class_1293(class_1294.field_5907, duration, 1);
            case "yellow" -> effectInstance = new class_1293(class_1294.field_5904, duration, 1);
        }
        return effectInstance;
    }

    /**
     * Runs at HEAD; setting a return value cancels the entity's own interaction, and the checks
     * below run in order.
     */
    @Inject(method = "interactMob", at = @At("HEAD"), cancellable = true)
    private void onInteractMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_7298 entity = (class_7298) (Object) this;
        class_1799 itemStack = player.method_5998(hand);

        // Hat Attaching
        if (itemStack.method_7909() instanceof HatItem) {
            class_1799 currentHat = getHatItem();

            // A hat is only attached when none is worn; otherwise a hat item falls through to the
            // later checks. A one-count piece of a copy is stored, then one is removed from the
            // held stack.
            if (currentHat.method_7960()) {
                setHatItem(itemStack.method_7972().method_7971(1));
                itemStack.method_7934(1);

                entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_14581, class_3419.field_15254, 1.0F, 1.0F);
                cir.setReturnValue(class_1269.field_5811);
                return;
            }
        }

        // With method_5715 true and an empty hand, a worn hat is handed to the player as a copy
        // and the tracked hat is cleared; this returns field_5812, not the field_5811 used when
        // attaching.
        if (player.method_5715() && itemStack.method_7960()) {
            class_1799 currentHat = getHatItem();
            if (!currentHat.method_7960()) {
                player.method_7270(currentHat.method_7972());
                setHatItem(class_1799.field_8037);

                entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_14581, class_3419.field_15254, 1.0F, 0.8F);
                cir.setReturnValue(class_1269.field_5812);
                return;
            }
        }

        // Allay Bottling
        if (itemStack.method_7909() instanceof AllayBottleItem) {
            cir.setReturnValue(class_1269.field_5811);
        }

        // A shard of the allay's own color is not handed over
        if (itemStack.method_7909() instanceof AllayShard) {
            // Derives the shard color the same way as onTick and compares it to the saved
            // "AllayColor"; only a shard of the current color is cancelled, and other shards go on
            // to the entity's own handling.
            try (class_8942.class_11340 logging = new class_8942.class_11340(entity.method_71370(), LogUtils.getLogger())) {
                class_11362 nbtWriteView = class_11362.method_71459(logging, entity.method_56673());
                entity.method_5647(nbtWriteView);
                class_2487 allayNbt = nbtWriteView.method_71475();
                String allayColor = allayNbt.method_68564("AllayColor", "default");
                class_2960 itemId = class_7923.field_41178.method_10221(itemStack.method_7909());
                String itemName = itemId.method_12832().toLowerCase();

                String shardColor = null;
                if (itemName.contains("red")) shardColor = "red";
                else if (itemName.contains("blue")) shardColor = "blue";
                else if (itemName.contains("green")) shardColor = "green";
                else if (itemName.contains("yellow")) shardColor = "yellow";
                else if (itemName.contains("purple")) shardColor = "purple";
                else if (itemName.contains("orange")) shardColor = "orange";
                else if (itemName.contains("pink")) shardColor = "pink";
                else if (itemName.contains("black")) shardColor = "black";
                else if (itemName.contains("white")) shardColor = "white";

                if (shardColor != null && shardColor.equals(allayColor)) {
                    cir.setReturnValue(class_1269.field_5811);
                }
            }
        }
    }

    /**
     * Appended to dropInventory: the hat is dropped as a copy only in a class_3218 world, but it
     * is cleared either way, so it cannot drop a second time.
     */
    @Inject(method = "dropInventory", at = @At("TAIL"))
    private void dropHatOnDeath(CallbackInfo ci) {
        class_7298 entity = (class_7298) (Object) this;
        class_1799 hatItem = getHatItem();
        if (!hatItem.method_7960()) {
            if (entity.method_37908() instanceof class_3218 serverWorld) {
                entity.method_5775(serverWorld, hatItem.method_7972());
            }
            setHatItem(class_1799.field_8037);
        }
    }

    /**
     * The color is always written; the hat only when not empty, so a missing "HatItem" key on read
     * leaves the empty default.
     */
    @Inject(method = "writeCustomData", at = @At("TAIL"))
    private void writeColorData(class_11372 view, CallbackInfo ci) {
        class_7298 entity = (class_7298) (Object) this;

        view.method_71469("AllayColor", entity.method_5841().method_12789(ALLAY_COLOR));

        class_1799 hatItem = getHatItem();
        if (!hatItem.method_7960()) {
            view.method_71468("HatItem", class_1799.field_24671, hatItem);
        }
    }

    /**
     * An empty string marks a missing key, so the tracker keeps its "default" value; a saved color
     * is copied to both the field and the tracker.
     */
    @Inject(method = "readCustomData", at = @At("TAIL"))
    private void readColorData(class_11368 view, CallbackInfo ci) {
        String color = view.method_71428("AllayColor", "");
        if(!color.isEmpty()) {
            this.allayColor = color;

            class_7298 entity = (class_7298) (Object) this;
            entity.method_5841().method_12778(ALLAY_COLOR, this.allayColor);
        }

        view.method_71426("HatItem", class_1799.field_24671)
                .ifPresent(this::setHatItem);
    }

    /**
     * Spawns one dust particle at the entity position with scale 1.2, tinted by the packed int
     * chosen in the tick's switch.
     */
    @Unique
    private void makeParticles(class_7298 entity, int rgbColor) {
        entity.method_37908().method_8406(new class_2390(rgbColor, 1.2F), entity.method_23317(), entity.method_23318(), entity.method_23321(), 0.2D, 0.1D, 0.1D);
    }

    /**
     * Works only where field_9236 is false, the case in which the cast to class_3218 below holds.
     * Each particle takes a random angle in [0, 2π), a horizontal distance in [0, radius) and a
     * vertical offset in [-radius/2, radius/2); with radius 1.4 that gives up to 1.4 sideways and
     * ±0.7 vertically. The count parameter shadows the tick counter field.
     */
    @Unique
    private void spawnTransformingParticles(class_1937 world, class_243 pos, int count, double radius) {
        if (!world.field_9236) {
            var random = world.method_8409();

            for (int i = 0; i < count; i++) {
                double angle = random.method_43058() * Math.PI * 2;
                double distance = random.method_43058() * radius;

                double offsetX = Math.cos(angle) * distance;
                double offsetZ = Math.sin(angle) * distance;
                double offsetY = (random.method_43058() - 0.5) * radius;
                ((class_3218) world).method_65096(
                        class_2398.field_11207,
                        pos.field_1352 + offsetX, pos.field_1351 + offsetY, pos.field_1350 + offsetZ,
                        1, 0.0, 0.0, 0.0, 0.2
                );
            }
        }
    }
}
