// Stand-in for NeoForge 21.1 (FML): loads the mod that neoforge.mods.toml names and plays the game's part; `--data <folder>` runs data generation.
package net.neoforged.fml.loading;

import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class NeoForgeLauncher {
    private static final ClassLoader LOADER = NeoForgeLauncher.class.getClassLoader();

    private NeoForgeLauncher() {
    }

    public static void main(String[] args) throws Exception {
        IEventBus modBus = start();
        if (args.length == 2 && args[0].equals("--data")) {
            System.out.println("Data run: " + runData(modBus, Path.of(args[1])) + " files under " + args[1]);
            return;
        }
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            List<ItemStack> entries = buildTab(modBus, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id));
            System.out.println("Tab " + id + ": " + entries.size() + " entries, first " + entries.stream().limit(4).map(ItemStack::getItem).toList());
        }
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        CommandSourceStack source = new CommandSourceStack(player, 2);
        registerCommands().execute("giveall", source);
        System.out.println("/giveall: " + source.messages + ", " + player.getInventory().items.stream().filter(stack -> !stack.isEmpty()).count() + " in the 36 slots, " + player.level().drops.size() + " dropped");
        // A stick burns 100 ticks in the game; the mod's items start with none.
        System.out.println("Burn times: maple branch " + burnTime(new ItemStack(BuiltInRegistries.ITEM.get(id("maple_branch"))), 0)
                + ", tall dead bush " + burnTime(new ItemStack(BuiltInRegistries.ITEM.get(id("tall_dead_bush"))), 0) + ", stick " + burnTime(new ItemStack(Items.STICK), 100));
        BlockState log = BuiltInRegistries.BLOCK.get(id("maple_log")).defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X);
        System.out.println("Axe on " + log + ": " + strip(log));
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("naturalist_biomes", path);
    }

    // Constructs the @Mod class with a mod bus, registers the mod's @EventBusSubscriber classes,
    // then posts RegisterEvent per registry in the game's order.
    public static IEventBus start() throws Exception {
        String toml = new String(LOADER.getResourceAsStream("META-INF/neoforge.mods.toml").readAllBytes(), StandardCharsets.UTF_8);
        // Reads one entry class from an entrypoint key under the mod id's modproperties table;
        // NeoForge instead finds the @Mod class by scanning the mod file for that annotation.
        Matcher entry = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"[\\s\\S]*?\\[modproperties\\.\\1][^\\[]*?entrypoint\\s*=\\s*\"([^\"]+)\"").matcher(toml);
        if (!entry.find()) {
            throw new IllegalStateException("neoforge.mods.toml names no mod id with an entrypoint");
        }
        String modId = entry.group(1);
        Class<?> modClass = Class.forName(entry.group(2), true, LOADER);
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null || !mod.value().equals(modId)) {
            throw new IllegalStateException(modClass + " is not @Mod(\"" + modId + "\")");
        }
        IEventBus modBus = BusBuilder.builder().build();
        // Needs a public constructor taking just an IEventBus, whereas NeoForge also accepts
        // constructors that take a ModContainer or Dist.
        modClass.getConstructor(IEventBus.class).newInstance(modBus);
        // A plain scan of the mod's package in class-path folders.
        String pkg = modClass.getPackageName();
        for (URL url : Collections.list(LOADER.getResources(pkg.replace('.', '/')))) {
            // Path.of throws on a jar URL, so subscribers are found only in class folders of the
            // mod's own package; NeoForge reads them from the whole mod file's annotation data,
            // jar or not.
            Path root = Path.of(url.toURI());
            List<Path> classes;
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.filter(file -> file.toString().endsWith(".class")).toList();
            }
            for (Path file : classes) {
                String name = pkg + "." + root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                EventBusSubscriber subscriber = Class.forName(name, false, LOADER).getAnnotation(EventBusSubscriber.class);
                // A subscriber with an empty modid never matches here and is skipped, where
                // NeoForge falls back to the mod's own id.
                if (subscriber != null && subscriber.modid().equals(modId)) {
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(Class.forName(name, true, LOADER));
                }
            }
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            modBus.post(new RegisterEvent(registry));
        }
        return modBus;
    }

    // The tab's own items, then what mods add on the mod bus.
    public static List<ItemStack> buildTab(IEventBus modBus, ResourceKey<CreativeModeTab> key) {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(key);
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        return modBus.post(new BuildCreativeModeTabContentsEvent(key, tab.getDisplayItems())).getEntries();
    }

    public static CommandDispatcher<CommandSourceStack> registerCommands() {
        return NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(new CommandDispatcher<>())).getDispatcher();
    }

    public static int burnTime(ItemStack stack, int vanillaBurnTime) {
        return NeoForge.EVENT_BUS.post(new FurnaceFuelBurnTimeEvent(stack, vanillaBurnTime)).getBurnTime();
    }

    // An axe used on the block: the game asks the block for its stripped form.
    public static BlockState strip(BlockState state) {
        UseOnContext context = new UseOnContext(new ServerLevel(), null, InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_AXE), new BlockHitResult(BlockPos.ZERO, Direction.UP));
        return state.getToolModifiedState(context, ItemAbilities.AXE_STRIP, false);
    }

    // Posts GatherDataEvent with server and client output, runs the providers and counts the files.
    public static long runData(IEventBus modBus, Path folder) throws Exception {
        DataGenerator generator = new DataGenerator(folder);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new RegistryAccess()), true, true));
        generator.run();
        try (Stream<Path> files = Files.walk(folder)) {
            return files.filter(Files::isRegularFile).count();
        }
    }
}
