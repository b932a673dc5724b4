// The example: plays Forge's and the game's part. It loads the mod, then a player clicks a chest
// and a pig with the tool (saving), their data is emptied, and the player sneak-clicks them (loading).
package example;

import com.bratafen.nbttool.NBTTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Example {
  public static void main(String[] args) {
    new NBTTool().preInit(new FMLPreInitializationEvent(NBTTool.MODID));
    List<Item> items = new ArrayList<>();
    NBTTool.registerItem(new RegistryEvent.Register<>(items::add));
    NBTTool.registerAllModels(new ModelRegistryEvent());
    Item tool = items.get(0);

    World world = new World(false, new MinecraftServer(new File(args[0])));
    NBTTagCompound apple = new NBTTagCompound();
    apple.func_74782_a("id", new NBTTagString("minecraft:apple"));
    apple.func_74782_a("Count", new NBTTagByte((byte) 3));
    NBTTagList chestItems = new NBTTagList();
    chestItems.func_74742_a(apple);
    NBTTagCompound chestData = new NBTTagCompound();
    chestData.func_74782_a("CustomName", new NBTTagString("Loot"));
    chestData.func_74782_a("Items", chestItems);
    BlockPos pos = new BlockPos(0, 64, 0);
    TileEntity chest = new TileEntity(new Block().setRegistryName("minecraft:chest"), 0, chestData);
    world.func_175690_a(pos, chest);

    NBTTagList position = new NBTTagList();
    position.func_74742_a(new NBTTagDouble(0.5));
    position.func_74742_a(new NBTTagDouble(64));
    position.func_74742_a(new NBTTagDouble(2.5));
    NBTTagCompound pigData = new NBTTagCompound();
    pigData.func_74782_a("Pos", position);
    pigData.func_74782_a("Health", new NBTTagFloat(10));
    EntityLivingBase pig = new EntityLivingBase(world, "Pig", pigData);

    EntityPlayer player = new EntityPlayer(world);
    // Unlike the game, which calls these handlers in response to clicks, main calls them itself in
    // a fixed order: save chest, save pig, empty both, sneak, load both.
    tool.onItemUseFirst(player, world, pos, EnumFacing.UP, 0.5f, 0.5f, 0.5f, EnumHand.MAIN_HAND);
    tool.func_111207_a(new ItemStack(), player, pig, EnumHand.MAIN_HAND);
    chest.deserializeNBT(new NBTTagCompound());
    pig.deserializeNBT(new NBTTagCompound());
    player.func_70095_a(true);
    tool.onItemUseFirst(player, world, pos, EnumFacing.UP, 0.5f, 0.5f, 0.5f, EnumHand.MAIN_HAND);
    tool.func_111207_a(new ItemStack(), player, pig, EnumHand.MAIN_HAND);
    System.out.println("Chest after load: " + chest.serializeNBT());
    System.out.println("Pig after load: " + pig.serializeNBT());
  }
}
