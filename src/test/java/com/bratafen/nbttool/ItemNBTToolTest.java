/*
 * Tests the mod's tool item end to end against the stub game. Each test loads the mod, places a
 * chest tile entity or a pig in a stub world, and clicks it with the tool. It then checks the chat
 * line, the dated JSON file under the temporary folder, and what a sneak-click loads back. A plain
 * click saves and a sneak-click loads; a client-side world or a missing tile entity must pass
 * without writing. NBTTool.Config.path is static, so restorePath runs after every test to keep one
 * test's path out of the next.
 */
package com.bratafen.nbttool;

import com.bratafen.nbttool.logic.LoadFromJson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static org.junit.Assert.*;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ItemNBTToolTest {
  /**
   * Shared so that chest() places the tile entity at the same block that click() targets.
   */
  private static final BlockPos POS = new BlockPos(1, 2, 3);

  /**
   * JUnit gives each test a fresh empty folder, which is why the client-side test can expect no
   * entries at all.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final List<String> chat = new ArrayList<>();
  private Item tool;
  private World world;
  private EntityPlayer player;

  @Before
  public void loadMod() {
    // Order matters: preInit first, then item registration, then models; items.get(0) throws if
    // registration added nothing.
    new NBTTool().preInit(new FMLPreInitializationEvent(NBTTool.MODID));
    List<Item> items = new ArrayList<>();
    NBTTool.registerItem(new RegistryEvent.Register<>(items::add));
    NBTTool.registerAllModels(new ModelRegistryEvent());
    tool = items.get(0);
    // The temporary root is the server's data directory, so saves land where saved() looks for
    // them.
    world = new World(false, new MinecraftServer(folder.getRoot()));
    // Overrides the chat method to record each line in chat instead of printing it.
    player = new EntityPlayer(world) {
      @Override
      public void func_145747_a(TextComponentString message) { chat.add(message.func_150260_c()); }
    };
  }

  @After
  public void restorePath() {
    NBTTool.Config.path = "saved_NBT";
  }

  private TileEntity chest(World world, NBTTagCompound nbt) {
    // Registry name "minecraft:chest" with metadata 0 is what yields the file name
    // "minecraft-chest-0" used below.
    TileEntity chest = new TileEntity(new Block().setRegistryName("minecraft:chest"), 0, nbt);
    world.func_175690_a(POS, chest);
    return chest;
  }

  private EnumActionResult click(World world, boolean sneaking) {
    player.func_70095_a(sneaking);
    return tool.onItemUseFirst(player, world, POS, EnumFacing.UP, 0.5f, 0.5f, 0.5f, EnumHand.MAIN_HAND);
  }

  private File saved(String name) {
    // Expected file is root, then Config.path, then name-today.nbt.json, for example
    // saved_NBT/minecraft-chest-0-<today>.nbt.json.
    return new File(folder.getRoot(), NBTTool.Config.path + "/" + name + "-" + LocalDate.now() + ".nbt.json");
  }

  @Test
  public void loadingRegistersTheToolAndBindsItsModel() {
    assertEquals("nbttool:tool", tool.getRegistryName().toString());
    // ModelLoader keys each bound model by the pair of item and metadata.
    assertEquals("nbttool:tool#inventory", ModelLoader.models.get(Arrays.asList(tool, 0)).toString());
    assertNotNull(getClass().getResource("/assets/nbttool/models/item/tool.json"));
  }

  @Test
  public void clickOnChestSavesEveryTypeAndSneakClickLoadsItBack() {
    NBTTagCompound item = new NBTTagCompound();
    item.func_74782_a("id", new NBTTagString("minecraft:apple"));
    NBTTagList items = new NBTTagList();
    items.func_74742_a(item);
    NBTTagCompound nbt = new NBTTagCompound();
    // One tag of each type, with values at range edges: byte -1, short 300 (past a byte), int
    // 70000 (past a short).
    nbt.func_74782_a("b", new NBTTagByte((byte) -1));
    nbt.func_74782_a("s", new NBTTagShort((short) 300));
    nbt.func_74782_a("i", new NBTTagInt(70000));
    // 2^53+1 = 9007199254740993 has no exact double, so a trip through a double would read back
    // ...992.
    nbt.func_74782_a("l", new NBTTagLong((1L << 53) + 1));
    nbt.func_74782_a("f", new NBTTagFloat(1.5f));
    nbt.func_74782_a("d", new NBTTagDouble(0.1));
    nbt.func_74782_a("ba", new NBTTagByteArray(new byte[] {1, -2}));
    nbt.func_74782_a("str", new NBTTagString("Loot"));
    nbt.func_74782_a("Items", items);
    nbt.func_74782_a("c", item);
    nbt.func_74782_a("ia", new NBTTagIntArray(new int[] {3, -4}));
    nbt.func_74782_a("la", new NBTTagLongArray(new long[] {(1L << 53) + 1, -5}));
    TileEntity chest = chest(world, nbt);
    assertEquals(EnumActionResult.SUCCESS, click(world, false));
    assertEquals(Arrays.asList("Saved to file! " + saved("minecraft-chest-0").getPath()), chat);
    // Emptied first, so the final assertion proves the sneak-click replaced the data.
    chest.deserializeNBT(new NBTTagCompound());
    assertEquals(EnumActionResult.SUCCESS, click(world, true));
    // The stub compound sorts its keys, so equal data gives equal strings.
    assertEquals(nbt.toString(), chest.serializeNBT().toString());
  }

  @Test
  public void clickOnEntitySavesUnderItsNameAndSneakClickLoadsItBack() {
    NBTTagList pos = new NBTTagList();
    pos.func_74742_a(new NBTTagDouble(0.5));
    pos.func_74742_a(new NBTTagDouble(-64.25));
    NBTTagCompound nbt = new NBTTagCompound();
    nbt.func_74782_a("Pos", pos);
    nbt.func_74782_a("UUIDMost", new NBTTagLong(Long.MIN_VALUE));
    EntityLivingBase pig = new EntityLivingBase(world, "Pig", nbt);
    // The tool's entity handler, given the pig as target, returns true when it acts.
    assertTrue(tool.func_111207_a(null, player, pig, EnumHand.MAIN_HAND));
    // Entities are saved under their entity name rather than block name and metadata.
    assertTrue(saved("Pig").isFile());
    pig.deserializeNBT(new NBTTagCompound());
    player.func_70095_a(true);
    assertTrue(tool.func_111207_a(null, player, pig, EnumHand.MAIN_HAND));
    assertEquals(nbt.toString(), pig.serializeNBT().toString());
  }

  @Test
  public void changedBasePathIsUsedByTheNextSave() {
    chest(world, new NBTTagCompound());
    // Changed after the mod loaded, so this checks that the path is read at save time.
    NBTTool.Config.path = "elsewhere";
    click(world, false);
    assertTrue(saved("minecraft-chest-0").isFile());
  }

  @Test
  public void saveThatCannotCreateItsFolderTellsThePlayer() throws Exception {
    // A plain file named blocker makes the folder blocker/saved_NBT impossible to create.
    assertTrue(folder.newFile("blocker").isFile());
    NBTTool.Config.path = "blocker/saved_NBT";
    chest(world, new NBTTagCompound());
    assertEquals(EnumActionResult.SUCCESS, click(world, false));
    // A failed write still answers SUCCESS and reports the reason in chat.
    assertTrue(chat.get(0).startsWith("Failed to write to file! Failed to create folder for save: "));
  }

  @Test
  public void clickOnClientSideOrWithoutTileEntityPasses() {
    World client = new World(true, world.func_73046_m());
    chest(client, new NBTTagCompound());
    assertEquals(EnumActionResult.PASS, click(client, false));
    assertFalse(tool.func_111207_a(null, player, new EntityLivingBase(client, "Pig", new NBTTagCompound()), EnumHand.MAIN_HAND));
    // The chest was placed only in the client world, so the server world has no tile entity at
    // POS.
    assertEquals(EnumActionResult.PASS, click(world, false));
    assertEquals(0, folder.getRoot().list().length);
  }

  @Test
  public void sneakClickWithNoFileSavedTodayReadsNothing() {
    TileEntity chest = chest(world, new NBTTagCompound());
    // Missing file still answers SUCCESS and leaves the data as an empty compound.
    assertEquals(EnumActionResult.SUCCESS, click(world, true));
    assertEquals("{}", chest.serializeNBT().toString());
  }

  @Test
  public void compoundWithNonArrayDataIsReportedAndLoadsEmpty() {
    JsonObject json = new JsonObject();
    // 10 is the stub's compound type id, but data is a string rather than an array.
    json.addProperty("type", 10);
    json.addProperty("data", "items");
    List<JsonElement> reported = new ArrayList<>();
    // The callback receives each bad value; here the whole object is reported once and an empty
    // compound results.
    assertEquals("{}", LoadFromJson.load(json, (message, value) -> reported.add(value)).toString());
    assertEquals(Arrays.asList(json), reported);
  }
}
