package com.galnotra.naturalist_biomes.server.command;

import com.galnotra.naturalist_biomes.platform.registry.DeferredHolder;
import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * /giveall: gives the player running it one of every item the mod registers, in registration
 * order.
 */
public class GiveAllCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("giveall")
                .requires(source -> source.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .executes(context -> giveAll(context.getSource())));
    }

    private static int giveAll(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.getPlayerOrException();
        int given = 0;
        for (DeferredHolder<Item, ? extends Item> holder : NBBlocks.ITEMS.getEntries()) {
            ItemStack stack = new ItemStack(holder.get());
            // add shrinks the stack by what fit, so only the rest is dropped at the player.
            if (!player.getInventory().add(stack)) {
                player.drop(stack, false);
            }
            given++;
        }

        int count = given;
        source.sendSuccess(() -> Component.literal("Gave " + count + " Naturalist Biomes items"), true);
        return count;
    }
}
