// Stand-in for Minecraft's ResourceLocation: "namespace:path".
package net.minecraft.util;

public class ResourceLocation {
  private final String namespace;
  private final String path;

  public ResourceLocation(String namespace, String path) {
    this.namespace = namespace;
    this.path = path;
  }

  /**
   * Throws without a colon, where Minecraft defaults the namespace to minecraft.
   */
  public ResourceLocation(String name) { this(name.split(":")[0], name.split(":")[1]); }

  public String func_110624_b() { return namespace; }

  public String func_110623_a() { return path; }

  @Override
  public String toString() { return namespace + ":" + path; }
}
