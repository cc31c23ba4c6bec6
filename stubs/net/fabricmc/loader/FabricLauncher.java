// Stand-in for Fabric Loader: calls the entry points that fabric.mod.json names and plays the game's part.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;

public final class FabricLauncher {
    private static boolean started;

    private FabricLauncher() {
    }

    public static void main(String[] args) throws Exception {
        start();
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            List<ItemStack> entries = buildTab(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id));
            System.out.println("Tab " + id + ": " + entries.size() + " entries, first " + entries.stream().limit(4).map(ItemStack::getItem).toList());
        }
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        CommandSourceStack source = new CommandSourceStack(player, 2);
        registerCommands().execute("giveall", source);
        System.out.println("/giveall: " + source.messages + ", " + player.getInventory().items.stream().filter(stack -> !stack.isEmpty()).count() + " in the 36 slots, " + player.level().drops.size() + " dropped");
        System.out.println("Burn times: maple branch " + FuelRegistry.INSTANCE.get(item("maple_branch")) + ", tall dead bush " + FuelRegistry.INSTANCE.get(item("tall_dead_bush"))
                + ", stick " + FuelRegistry.INSTANCE.get(Items.STICK));
        BlockState log = BuiltInRegistries.BLOCK.get(id("maple_log")).defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X);
        System.out.println("Axe on " + log + ": " + StrippableBlockRegistry.getStrippedBlockState(log));

        System.out.println("Cutout blocks: " + BuiltInRegistries.BLOCK.stream().filter(block -> BlockRenderLayerMap.INSTANCE.getBlockLayer(block) == RenderType.cutout()).count());
        BlockState grass = BuiltInRegistries.BLOCK.get(id("lush_grass")).defaultBlockState();
        BlockColor tint = ColorProviderRegistry.BLOCK.get(grass.getBlock());
        ClientLevel level = new ClientLevel();
        level.setBiomes(pos -> new Holder.Direct<>(new Biome(Biome.Precipitation.RAIN, 0.95F, 0.8F)));
        System.out.printf("Lush grass tint: %06x in a warm wet biome, %06x without a position, %06x as an item; short feather grass item tinted: %b%n",
                tint.getColor(grass, level, BlockPos.ZERO, 0), tint.getColor(grass, null, null, 0),
                ColorProviderRegistry.ITEM.get(item("lush_grass")).getColor(new ItemStack(item("lush_grass")), 0), ColorProviderRegistry.ITEM.get(item("short_feather_grass")) != null);
        for (String type : List.of("sign", "hanging_sign")) {
            System.out.println("Renderer of " + type + ": " + BlockEntityRendererRegistry.get(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id(type)))
                    .create(new BlockEntityRendererProvider.Context()).getClass().getSimpleName());
        }
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("naturalist_biomes", path);
    }

    private static Item item(String path) {
        return BuiltInRegistries.ITEM.get(id(path));
    }

    // Creates and calls the main entry points, then the client ones; once per JVM, as the loader does.
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(FabricLauncher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Both the main and the client lists must be present in fabric.mod.json here, while the
        // loader treats a missing list as empty.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        // Client entry points run here right after the main ones, even with no client; Fabric
        // Loader runs them only in a client environment.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    /**
     * Only a plain class name with a public no-argument constructor works here; the loader also
     * accepts Class::member references.
     */
    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString(), true, FabricLauncher.class.getClassLoader()).getConstructor().newInstance();
    }

    // The tab's own items, then what the tab's ItemGroupEvents listeners add.
    public static List<ItemStack> buildTab(ResourceKey<CreativeModeTab> key) {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(key);
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        List<ItemStack> entries = new ArrayList<>(tab.getDisplayItems());
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(new FabricItemGroupEntries(entries));
        return entries;
    }

    public static CommandDispatcher<CommandSourceStack> registerCommands() {
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        // Listeners always get a fresh dispatcher, an empty build context and selection ALL here;
        // the game passes its own dispatcher and the server's kind.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new CommandBuildContext(), Commands.CommandSelection.ALL);
        return dispatcher;
    }
}
