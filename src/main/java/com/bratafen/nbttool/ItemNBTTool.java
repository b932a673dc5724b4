package com.bratafen.nbttool;

import com.bratafen.nbttool.logic.LoadFromJson;
import com.bratafen.nbttool.logic.SaveToJson;

import java.time.LocalDate;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class ItemNBTTool extends Item {
  public ItemNBTTool() {
    super();
    // The registry name "nbttool:tool" must match the ResourceLocation(MODID, "tool") that
    // NBTTool.registerAllModels binds the inventory model to.
    this.setRegistryName(NBTTool.MODID + ":tool");
    this.func_77655_b(NBTTool.MODID + ":tool");
    this.func_77637_a(CreativeTabs.field_78026_f);
  }

  /**
   * The configured path is appended to an absolute directory with "/", so the default "saved_NBT"
   * becomes a folder inside it, and a changed setting applies to the next save.
   */
  private String getBasePath(World world) {
    return world.func_73046_m().func_71238_n().getAbsolutePath() + "/" + NBTTool.Config.path;
  }

  /**
   * LocalDate.now() prints as yyyy-MM-dd, giving e.g.
   * "<base>/minecraft-chest-0-yyyy-MM-dd.nbt.json". A second save of the same name on the same day
   * overwrites the earlier file.
   */
  private String getSavePath(World world, String name) {
    return String.format("%s/%s-%s.nbt.json", getBasePath(world), name, LocalDate.now());
  }

  /**
   * The name is built only from the registry namespace, the registry path and func_145832_p(),
   * never from the position. Two blocks of the same kind with equal values therefore share one
   * save file.
   */
  private String getName(TileEntity tileEntity) {
    ResourceLocation name = tileEntity.func_145838_q().getRegistryName();
    return String.format("%s-%s-%s", name.func_110624_b(), name.func_110623_a(),
                         tileEntity.func_145832_p());
  }

  /**
   * Handle block clicks
   * @param player player that clicked the block
   * @param worldIn world that the block is in
   * @param pos position of the block
   * @param side side of the block clicked
   * @param hitX x pos ranging from 0 to 1 from the minimum bounds to the maximum bounds of the block
   * @param hitY y pos ranging from 0 to 1 from the minimum bounds to the maximum bounds of the block
   * @param hitZ z pos ranging from 0 to 1 from the minimum bounds to the maximum bounds of the block
   * @param hand active hand clicking
   * @return pass if the event does nothing, success if something happened
   */
  @Override
  public EnumActionResult onItemUseFirst(EntityPlayer player, World worldIn, BlockPos pos,
                                         EnumFacing side, float hitX, float hitY, float hitZ,
                                         EnumHand hand) {
    // When field_72995_K is set, the click is passed on and no file is touched.
    if (worldIn.field_72995_K)
      return EnumActionResult.PASS;

    TileEntity tileEntity = worldIn.func_175625_s(pos);
    if (tileEntity == null)
      return EnumActionResult.PASS;

    // The same path is used for both saving and loading, so a load targets the file saved today
    // for this name.
    String path = getSavePath(worldIn, getName(tileEntity));
    if (!player.func_70093_af()) {
      String error = SaveToJson.saveToFile(tileEntity.serializeNBT(), path);
      if (error != null) {
        player.func_145747_a(new TextComponentString("Failed to write to file! " + error));
      } else {
        player.func_145747_a(new TextComponentString("Saved to file! " + path));
      }
    } else {
      tileEntity.deserializeNBT(LoadFromJson.loadFromFile(path));
    }
    // SUCCESS is returned on both branches, even when the write failed, so the click is always
    // consumed here.
    return EnumActionResult.SUCCESS;
  }

  /**
   * Handle non-block clicks
   * @param worldIn world that we using the item in
   * @param playerIn player using the item
   * @param handIn hand we are using the item in
   * @return the result of the event
   */
  @Override
  public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
    return super.func_77659_a(worldIn, playerIn, handIn);
  }

  /**
   * Handle entity clicks
   * @param stack item stack we are holding
   * @param player player clicking the entity
   * @param target entity clicked
   * @param hand hand used to click the entity
   * @return true if we handled the event already, false if we want this event to go to target
   */
  @Override
  public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
    // As in onItemUseFirst, nothing is read or written when field_72995_K is set, and the click
    // goes on to the target.
    if (target.field_70170_p.field_72995_K)
      return false;

    String path = getSavePath(target.field_70170_p, EntityList.func_75621_b(target));
    if (!player.func_70093_af()) {
      String error = SaveToJson.saveToFile(target.serializeNBT(), path);
      if (error != null) {
        player.func_145747_a(new TextComponentString("Failed to write to file! " + error));
      }
    } else {
      target.deserializeNBT(LoadFromJson.loadFromFile(path));
    }
    // Returning true keeps the interaction from reaching the target entity.
    return true;
  }
}
