// Stand-in for Minecraft 1.12.2: the vertex formats used.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181707_g = new VertexFormat();
}
