/*
 * Renders the portal model at an ecto control panel block entity. It reads the block's FACING to
 * choose a rotation and offset, then flips the model. It copies door and button state from the
 * block entity into one shared model and draws it with a fixed texture.
 */
package xyz.raldabex.dannyphantom.client.renderer.tileentities;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Quaternion;

import xyz.raldabex.dannyphantom.client.entity.model.GhostZonePortal;
import xyz.raldabex.dannyphantom.common.objects.blocks.EctoControlPanelBlock;
import xyz.raldabex.dannyphantom.common.objects.tileentities.EctoControlPanelTileEntity;

public class RenderPortalPanel extends TileEntityRenderer<EctoControlPanelTileEntity> {

    /**
     * A single model instance serves every panel this renderer draws. Its state is overwritten
     * from the current block entity just before each draw.
     */
    private GhostZonePortal model = new GhostZonePortal();
    private final ResourceLocation TEXTURES = new ResourceLocation("hudannyphantom", "textures/entity/ghostzoneportal.png");

    public RenderPortalPanel(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Override
    public boolean func_188185_a(EctoControlPanelTileEntity te) {
        // Returns true for every panel, whatever its state.
        return true;
    }

    @Override
    public void func_225616_a_(EctoControlPanelTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // A FACING value not listed below gets neither a rotation nor an offset.
        switch (tileEntityIn.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING)) {
            case NORTH:
                // North and south rotate about Y by the func_185119_l angle of the facing's
                // func_176734_d, while east and west use the facing's own angle.
                matrixStackIn.func_227863_a_(new Quaternion(0, tileEntityIn.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING).func_176734_d().func_185119_l(), 0, true));
                // The translation comes after the rotation, so it moves along the rotated axes:
                // north (2.5, -0.5, 2.5), south (1.5, -0.5, 1.5), east (2.5, -0.5, 1.5), west
                // (1.5, -0.5, 2.5).
                matrixStackIn.func_227861_a_(2.5D, -0.5D, 2.5D);
                break;
            case SOUTH:
                matrixStackIn.func_227863_a_(new Quaternion(0, tileEntityIn.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING).func_176734_d().func_185119_l(), 0, true));
                matrixStackIn.func_227861_a_(1.5D, -0.5D, 1.5D);
                break;
            case EAST:
                matrixStackIn.func_227863_a_(new Quaternion(0, tileEntityIn.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING).func_185119_l(), 0, true));
                matrixStackIn.func_227861_a_(2.5D, -0.5D, 1.5D);
                break;
            case WEST:
                matrixStackIn.func_227863_a_(new Quaternion(0, tileEntityIn.func_195044_w().func_177229_b(EctoControlPanelBlock.FACING).func_185119_l(), 0, true));
                matrixStackIn.func_227861_a_(1.5D, -0.5D, 2.5D);
                break;
        }
        // A 180-degree turn about Z follows the per-facing transform, which turns the model upside
        // down in that frame.
        matrixStackIn.func_227863_a_(new Quaternion(0, 0, 180, true));
        // These three setters must run before the draw below, or the shared model would keep the
        // previous panel's door and button state.
        this.model.setDoorProgress(tileEntityIn);
        this.model.setOpenCloseButtons(tileEntityIn);
        this.model.setOnOffButtons(tileEntityIn);
        // The render type comes from the model's func_228282_a_ with the portal texture, and it is
        // drawn untinted.
        this.model.func_225598_a_(matrixStackIn, bufferIn.getBuffer(this.model.func_228282_a_(this.TEXTURES)), combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
    }
}
