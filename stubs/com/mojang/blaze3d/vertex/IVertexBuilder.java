// Stand-in for Minecraft 1.16.5's IVertexBuilder: where a model's vertices would go.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
