// Stand-in for Minecraft's EntityList.
package net.minecraft.entity;

public class EntityList {
  public static String func_75621_b(Entity entity) { return entity.name; }
}
