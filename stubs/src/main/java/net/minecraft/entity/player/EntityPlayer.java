// Stand-in for Minecraft's EntityPlayer: chat lines go to standard output.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
  public EntityPlayer(World world) { super(world, "Player", new NBTTagCompound()); }

  public void func_145747_a(TextComponentString message) { System.out.println(message.func_150260_c()); }
}
