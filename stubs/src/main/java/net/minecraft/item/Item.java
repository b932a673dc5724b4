// Stand-in for Minecraft's Item: its name and tab setters, and the host's default click answers.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
  /**
   * Ignores the name, as the next method ignores the tab, unlike Minecraft, which stores both.
   */
  public Item func_77655_b(String name) { return this; }

  public Item func_77637_a(CreativeTabs tab) { return this; }

  public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side,
                                         float hitX, float hitY, float hitZ, EnumHand hand) {
    return EnumActionResult.PASS;
  }

  public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
    return new ActionResult<>(EnumActionResult.PASS, null);
  }

  public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
    return false;
  }
}
