/*
 * Registers the data providers when the mod event bus fires the gather-data event. Loot tables,
 * tags and recipes are added under the server flag, and language, item models and block states
 * under the client flag, so each group runs only when its side is included. All providers share
 * one pack output and one registry lookup future.
 */
package com.galnotra.naturalist_biomes.datagen;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@EventBusSubscriber(modid = "naturalist_biomes", bus = EventBusSubscriber.Bus.MOD)
public class NBDataGenerators {

	@SubscribeEvent
	public static void gatherData(GatherDataEvent event) {
		DataGenerator gen = event.getGenerator();
		PackOutput output = gen.getPackOutput();
		ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
		CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
		// The empty set means no loot table is required to exist; the single sub-provider builds
		// block loot tables with the block context parameters.
		gen.addProvider(event.includeServer(), new LootTableProvider(output, Collections.emptySet(), List.of(new LootTableProvider.SubProviderEntry(NBBlockLootProvider::new, LootContextParamSets.BLOCK)), lookupProvider));
		// Kept in a variable because the item tag provider below takes its contentsGetter, which
		// lets item tags wait for and read the finished block tags.
		BlockTagsProvider blockTags = new NBBlockTagProvider(output, lookupProvider, existingFileHelper);
		gen.addProvider(event.includeServer(), blockTags);
		gen.addProvider(event.includeServer(), new NBBiomeTagProvider(output, lookupProvider, existingFileHelper));
		gen.addProvider(event.includeServer(), new NBItemTagProvider(output, lookupProvider, blockTags.contentsGetter(), existingFileHelper));
		gen.addProvider(event.includeServer(), new NBRecipeProvider(output, lookupProvider));

		gen.addProvider(event.includeClient(), new NBLangProvider(output));
		gen.addProvider(event.includeClient(), new NBItemModelProvider(output, existingFileHelper));
		gen.addProvider(event.includeClient(), new NBBlockStateProvider(output, existingFileHelper));
	}
}
