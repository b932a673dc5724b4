/*
 * Sets up the mod with Forge. It stores the mod logger during pre-initialization, creates and
 * registers the one tool item when the item registry event fires, and on the client binds that
 * item's inventory model. The item field is set by registerItem and read by registerAllModels, so
 * model binding depends on item registration having run first. The nested Config holds the folder
 * name that save paths are built under.
 */
package com.bratafen.nbttool;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
@Mod(modid = NBTTool.MODID, name = NBTTool.NAME, version = NBTTool.VERSION)
public class NBTTool {
  public static final String MODID = "nbttool";
  public static final String NAME = "NBT Tool";
  public static final String VERSION = "1.0";

  /**
   * Null until registerItem runs; it is kept so the client model step can refer to the same
   * instance.
   */
  private static Item item;
  public static Logger logger;

  @Mod.EventHandler
  public void preInit(FMLPreInitializationEvent event) {
    // Other classes log through this static field, so logging from them before preInit would find
    // it null.
    logger = event.getModLog();
  }

  @SubscribeEvent
  public static void registerItem(RegistryEvent.Register<Item> event) {
    event.getRegistry().register((item = new ItemNBTTool()));
  }

  @SideOnly(Side.CLIENT)
  @SubscribeEvent
  public static void registerAllModels(ModelRegistryEvent event) {
    ModelResourceLocation resourceLocation =
        new ModelResourceLocation(new ResourceLocation(MODID, "tool"), "inventory");
    ModelLoader.setCustomModelResourceLocation(item, 0, resourceLocation);
  }

  @net.minecraftforge.common.config.Config(modid = MODID)
  public static class Config {
    /**
     * Joined with "/" after an absolute directory path when save paths are built, so a relative
     * name ends up under that directory.
     */
    @net.minecraftforge.common.config.Config.Name("Base Path")
    public static String path = "saved_NBT";
  }
}
