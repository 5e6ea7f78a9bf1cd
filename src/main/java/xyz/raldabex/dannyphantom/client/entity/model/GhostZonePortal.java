/*
 * Builds and draws a client-side 3D model of a portal structure from box parts cut from one 256 by
 * 256 texture: frame, walls, lights, siren, two doors, and inner and outer control panels with
 * buttons. The constructor creates each part and sets its pivot, box and rotation. It then links
 * every part into one tree rooted at portalframe_bottom, so the render method draws the whole
 * model by drawing only that root. Three setter methods read an EctoControlPanelTileEntity and
 * move the doors and buttons by rewriting pivots on the shared parts. Those positions persist
 * until the next call, so the setters must run before a render for it to show the tile entity's
 * current state.
 */
package xyz.raldabex.dannyphantom.client.entity.model;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.raldabex.dannyphantom.common.objects.tileentities.EctoControlPanelTileEntity;

@OnlyIn(Dist.CLIENT)
public class GhostZonePortal extends Model {
    /**
     * Each field holds one box part, and all of them end up reachable from portalframe_bottom once
     * the constructor links them. The door and button parts are repositioned after construction by
     * the setter methods below.
     */
    public ModelRenderer portalframe_bottom;
    public ModelRenderer portalframe_corner_bl;
    public ModelRenderer portalframe_left;
    public ModelRenderer portalframe_corner_tl;
    public ModelRenderer portalframe_top;
    public ModelRenderer portalframe_corner_tr;
    public ModelRenderer portalframe_corner_br;
    public ModelRenderer portalframe_right;
    public ModelRenderer portalwall_right;
    public ModelRenderer portalwall_left;
    public ModelRenderer portalwall_top;
    public ModelRenderer portalwall_bottom;
    public ModelRenderer portalwall_back;
    public ModelRenderer portallight_left;
    public ModelRenderer portallight_right;
    public ModelRenderer portallight_top;
    public ModelRenderer portallight_back;
    public ModelRenderer portallight_screen;
    public ModelRenderer siren_stick;
    public ModelRenderer siren_plate;
    public ModelRenderer siren;
    public ModelRenderer outer_controlpanel;
    public ModelRenderer left_ecto_bar;
    public ModelRenderer right_ecto_bar;
    public ModelRenderer monitor;
    public ModelRenderer left_door;
    public ModelRenderer left_door_upper;
    public ModelRenderer left_door_lower;
    public ModelRenderer right_door;
    public ModelRenderer right_door_middle;
    public ModelRenderer inner_controlpanel;
    public ModelRenderer inner_controlpanel_left;
    public ModelRenderer inner_controlpanel_right;
    public ModelRenderer inner_controlpanel_top;
    public ModelRenderer inner_controlpanel_bottom;
    public ModelRenderer inner_on_button;
    public ModelRenderer inner_off_button;
    public ModelRenderer outer_on_button;
    public ModelRenderer outer_off_button;

    public GhostZonePortal() {
        super(RenderType::func_228644_e_);
        // Texture width and height. The u/v pair passed to each ModelRenderer below is an offset
        // into this 256 by 256 sheet; for example, all four frame corners read from (0, 227).
        this.field_78090_t = 256;
        this.field_78089_u = 256;
        // Every part follows the same steps: create it with a texture offset, set its pivot, then
        // add a box. The box's first three numbers are its corner relative to the pivot and the
        // next three are its size. Once the part is linked below, its pivot becomes relative to
        // its parent. The mirror flag flips the texture, so portalwall_right and portalwall_left
        // can share the region at (118, 139).
        this.portalwall_right = new ModelRenderer(this, 118, 139);
        this.portalwall_right.field_78809_i = true;
        this.portalwall_right.func_78793_a(-23.8F, -32.0F, 12.0F);
        this.portalwall_right.func_228302_a_(-0.4F, -24.0F, -6.0F, 1.0F, 48.0F, 68.0F, -0.2F, 0.0F, 0.0F);
        this.portallight_left = new ModelRenderer(this, 0, 155);
        this.portallight_left.func_78793_a(-11.0F, -76.0F, 0.0F);
        this.portallight_left.func_228302_a_(-7.0F, -4.0F, -6.0F, 14.0F, 7.0F, 12.0F, 0.0F, 0.0F, -0.3F);
        // Angles are in radians about Z. 1.0471975511965976 is 60 degrees, and portallight_right
        // below uses the positive value, so the two side lights lean in opposite directions.
        this.setRotateAngle(portallight_left, 0.0F, 0.0F, -1.0471975511965976F);
        this.portalwall_top = new ModelRenderer(this, 23, 136);
        this.portalwall_top.func_78793_a(0.0F, -55.8F, 12.0F);
        this.portalwall_top.func_228302_a_(-24.0F, -0.4F, -6.0F, 48.0F, 1.0F, 68.0F, 0.0F, -0.2F, 0.0F);
        this.inner_controlpanel_left = new ModelRenderer(this, 72, 210);
        this.inner_controlpanel_left.func_78793_a(0.3F, 3.0F, 40.0F);
        this.inner_controlpanel_left.func_228302_a_(0.0F, -5.0F, -8.0F, 3.0F, 10.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.portalframe_corner_br = new ModelRenderer(this, 0, 227);
        this.portalframe_corner_br.func_78793_a(26.35F, -5.65F, 0.0F);
        this.portalframe_corner_br.func_228302_a_(-11.0F, -8.0F, -6.0F, 22.0F, 16.0F, 12.0F, 0.3F, 0.0F, -0.2F);
        // The four corner pieces share one box and one texture region. They differ only in the
        // signs of their pivots and in a plus or minus 45 degree (0.7853981633974483 rad) Z
        // rotation, which angles each one across its own corner.
        this.setRotateAngle(portalframe_corner_br, 0.0F, 0.0F, -0.7853981633974483F);
        this.portalframe_left = new ModelRenderer(this, 195, 139);
        this.portalframe_left.func_78793_a(-32.0F, -32.0F, 0.0F);
        this.portalframe_left.func_228302_a_(-8.0F, -24.0F, -6.0F, 16.0F, 48.0F, 12.0F, 0.0F, 0.0F, 0.0F);
        this.siren_stick = new ModelRenderer(this, 26, 208);
        this.siren_stick.func_78793_a(0.0F, -84.0F, 0.5F);
        this.siren_stick.func_228302_a_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.portalframe_bottom = new ModelRenderer(this, 133, 102);
        // This part becomes the root of the tree, so its pivot shifts every other part: each
        // child's pivot set here is measured from it, and from there down the chain.
        this.portalframe_bottom.func_78793_a(0.0F, 16.0F, -34.0F);
        this.portalframe_bottom.func_228302_a_(-24.0F, -8.0F, -6.0F, 48.0F, 16.0F, 12.0F, 0.0F, 0.0F, 0.0F);
        this.inner_controlpanel_top = new ModelRenderer(this, 140, 56);
        this.inner_controlpanel_top.func_78793_a(0.3F, 3.0F, 40.0F);
        this.inner_controlpanel_top.func_228302_a_(0.0F, -6.0F, -8.0F, 3.0F, 1.0F, 16.0F, 0.0F, 0.0F, 0.0F);
        this.left_door_lower = new ModelRenderer(this, 69, 158);
        this.left_door_lower.func_78793_a(19.0F, 16.0F, 0.0F);
        this.left_door_lower.func_228302_a_(0.0F, -8.0F, -0.5F, 5.0F, 16.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.outer_off_button = new ModelRenderer(this, 92, 245);
        this.outer_off_button.func_78793_a(3.5F, 2.0F, -3.0F);
        this.outer_off_button.func_228302_a_(-1.5F, -1.5F, -2.0F, 3.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.right_door = new ModelRenderer(this, 0, 77);
        this.right_door.func_78793_a(-8.0F, 0.0F, 0.0F);
        this.right_door.func_228302_a_(-24.0F, -24.0F, -0.5F, 24.0F, 48.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.inner_controlpanel_bottom = new ModelRenderer(this, 140, 56);
        this.inner_controlpanel_bottom.func_78793_a(0.3F, 3.0F, 40.0F);
        this.inner_controlpanel_bottom.func_228302_a_(0.0F, 5.0F, -8.0F, 3.0F, 1.0F, 16.0F, 0.0F, 0.0F, 0.0F);
        this.portalwall_left = new ModelRenderer(this, 118, 139);
        this.portalwall_left.func_78793_a(23.6F, -32.0F, 12.0F);
        this.portalwall_left.func_228302_a_(-0.4F, -24.0F, -6.0F, 1.0F, 48.0F, 68.0F, -0.2F, 0.0F, 0.0F);
        this.left_ecto_bar = new ModelRenderer(this, 165, 82);
        this.left_ecto_bar.func_78793_a(32.0F, -38.8F, -6.0F);
        this.left_ecto_bar.func_228302_a_(-7.0F, -6.0F, -2.0F, 2.0F, 10.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.right_door_middle = new ModelRenderer(this, 0, 185);
        this.right_door_middle.func_78793_a(-24.0F, 0.0F, 0.0F);
        this.right_door_middle.func_228302_a_(-5.0F, -8.0F, -0.5F, 5.0F, 16.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.portalwall_bottom = new ModelRenderer(this, 23, 136);
        this.portalwall_bottom.func_78793_a(0.0F, -8.4F, 12.0F);
        this.portalwall_bottom.func_228302_a_(-24.0F, -0.4F, -6.0F, 48.0F, 1.0F, 68.0F, 0.0F, -0.2F, 0.0F);
        this.portallight_top = new ModelRenderer(this, 19, 180);
        this.portallight_top.func_78793_a(-4.0F, -80.1F, 0.0F);
        this.portallight_top.func_228302_a_(-7.0F, -4.0F, -6.0F, 22.0F, 7.0F, 12.0F, -0.05F, 0.0F, -0.1F);
        this.inner_controlpanel = new ModelRenderer(this, 102, 88);
        this.inner_controlpanel.func_78793_a(0.3F, 3.0F, 40.0F);
        this.inner_controlpanel.func_228302_a_(0.0F, -5.0F, -7.0F, 2.0F, 10.0F, 14.0F, 0.0F, 0.0F, 0.0F);
        this.monitor = new ModelRenderer(this, 212, 79);
        this.monitor.func_78793_a(34.5F, -38.8F, -4.7F);
        this.monitor.func_228302_a_(-7.0F, -6.0F, -2.0F, 9.0F, 10.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.portalframe_top = new ModelRenderer(this, 133, 102);
        this.portalframe_top.field_78809_i = true;
        this.portalframe_top.func_78793_a(0.0F, -64.0F, 0.0F);
        this.portalframe_top.func_228302_a_(-24.0F, -8.0F, -6.0F, 48.0F, 16.0F, 12.0F, 0.0F, 0.0F, 0.0F);
        // A Z rotation of pi (180 degrees) turns this part upside down. That lets the top frame
        // reuse the bottom frame's box size and texture region (133, 102).
        this.setRotateAngle(portalframe_top, 0.0F, 0.0F, 3.1415927410125732F);
        this.outer_controlpanel = new ModelRenderer(this, 101, 69);
        this.outer_controlpanel.func_78793_a(32.0F, -28.0F, -6.0F);
        this.outer_controlpanel.func_228302_a_(-7.0F, -6.0F, -3.0F, 14.0F, 12.0F, 3.0F, 0.0F, 0.0F, 0.0F);
        this.portallight_right = new ModelRenderer(this, 0, 155);
        this.portallight_right.func_78793_a(11.0F, -76.0F, 0.0F);
        this.portallight_right.func_228302_a_(-7.0F, -4.0F, -6.0F, 14.0F, 7.0F, 12.0F, 0.0F, 0.0F, -0.3F);
        this.setRotateAngle(portallight_right, 0.0F, 0.0F, 1.0471975511965976F);
        this.siren_plate = new ModelRenderer(this, 35, 210);
        this.siren_plate.func_78793_a(0.0F, -86.5F, 0.0F);
        this.siren_plate.func_228302_a_(-3.9F, -2.0F, -3.5F, 8.0F, 2.0F, 8.0F, 0.0F, 0.0F, 0.0F);
        this.portalframe_corner_tr = new ModelRenderer(this, 0, 227);
        this.portalframe_corner_tr.func_78793_a(26.35F, -58.35F, 0.0F);
        this.portalframe_corner_tr.func_228302_a_(-11.0F, -8.0F, -6.0F, 22.0F, 16.0F, 12.0F, 0.3F, 0.0F, -0.2F);
        this.setRotateAngle(portalframe_corner_tr, 0.0F, 0.0F, 0.7853981633974483F);
        this.left_door = new ModelRenderer(this, 57, 76);
        // This pivot (x = 8) and right_door's (x = -8) equal what setDoorProgress computes for an
        // open progress of 0, so the model starts in that state.
        this.left_door.func_78793_a(8.0F, 0.0F, 0.0F);
        this.left_door.func_228302_a_(0.0F, -24.0F, -0.5F, 19.0F, 48.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.portallight_screen = new ModelRenderer(this, 64, 229);
        this.portallight_screen.func_78793_a(-4.0F, -74.1F, 1.0F);
        this.portallight_screen.func_228302_a_(-7.0F, -4.0F, -6.0F, 22.0F, 7.0F, 1.0F, -0.05F, 0.0F, 0.0F);
        this.right_ecto_bar = new ModelRenderer(this, 181, 82);
        this.right_ecto_bar.func_78793_a(32.0F, -38.8F, -6.0F);
        this.right_ecto_bar.func_228302_a_(5.0F, -6.0F, -2.0F, 2.0F, 10.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.portalwall_back = new ModelRenderer(this, 0, 0);
        this.portalwall_back.func_78793_a(0.0F, -48.0F, 82.0F);
        this.portalwall_back.func_228302_a_(-24.0F, -8.0F, -8.0F, 48.0F, 48.0F, 16.0F, 0.0F, 0.0F, 0.0F);
        this.portalframe_corner_bl = new ModelRenderer(this, 0, 227);
        this.portalframe_corner_bl.field_78809_i = true;
        this.portalframe_corner_bl.func_78793_a(-26.35F, -5.65F, 0.0F);
        this.portalframe_corner_bl.func_228302_a_(-11.0F, -8.0F, -6.0F, 22.0F, 16.0F, 12.0F, 0.3F, 0.0F, -0.2F);
        this.setRotateAngle(portalframe_corner_bl, 0.0F, 0.0F, 0.7853981633974483F);
        this.portalframe_right = new ModelRenderer(this, 195, 139);
        this.portalframe_right.field_78809_i = true;
        this.portalframe_right.func_78793_a(32.0F, -32.0F, 0.0F);
        this.portalframe_right.func_228302_a_(-8.0F, -24.0F, -6.0F, 16.0F, 48.0F, 12.0F, 0.0F, 0.0F, 0.0F);
        this.inner_off_button = new ModelRenderer(this, 92, 245);
        this.inner_off_button.func_78793_a(2.1F, 3.9F, 44.0F);
        this.inner_off_button.func_228302_a_(0.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.portalframe_corner_tl = new ModelRenderer(this, 0, 227);
        this.portalframe_corner_tl.field_78809_i = true;
        this.portalframe_corner_tl.func_78793_a(-26.35F, -58.35F, 0.0F);
        this.portalframe_corner_tl.func_228302_a_(-11.0F, -8.0F, -6.0F, 22.0F, 16.0F, 12.0F, 0.3F, 0.0F, -0.2F);
        this.setRotateAngle(portalframe_corner_tl, 0.0F, 0.0F, -0.7853981633974483F);
        this.outer_on_button = new ModelRenderer(this, 72, 245);
        this.outer_on_button.func_78793_a(-3.5F, 2.0F, -3.0F);
        this.outer_on_button.func_228302_a_(-1.5F, -1.5F, -2.0F, 3.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.portallight_back = new ModelRenderer(this, 0, 134);
        this.portallight_back.func_78793_a(-4.0F, -73.1F, 2.0F);
        this.portallight_back.func_228302_a_(-7.0F, -4.0F, -6.0F, 22.0F, 6.0F, 10.0F, -0.05F, 0.0F, -0.1F);
        this.siren = new ModelRenderer(this, 0, 210);
        this.siren.func_78793_a(0.1F, -88.5F, 0.5F);
        this.siren.func_228302_a_(-3.5F, -7.0F, -3.5F, 7.0F, 7.0F, 7.0F, 0.0F, 0.0F, 0.0F);
        this.left_door_upper = new ModelRenderer(this, 71, 131);
        this.left_door_upper.func_78793_a(19.0F, -16.0F, 0.0F);
        this.left_door_upper.func_228302_a_(0.0F, -8.0F, -0.5F, 5.0F, 16.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.inner_controlpanel_right = new ModelRenderer(this, 72, 210);
        this.inner_controlpanel_right.func_78793_a(0.3F, 3.0F, 40.0F);
        this.inner_controlpanel_right.func_228302_a_(0.0F, -5.0F, 7.0F, 3.0F, 10.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        this.inner_on_button = new ModelRenderer(this, 72, 245);
        this.inner_on_button.func_78793_a(2.1F, 3.9F, 36.0F);
        this.inner_on_button.func_228302_a_(0.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        // The links form this tree: 24 parts hang directly from portalframe_bottom; the inner
        // panel pieces and inner buttons hang from portalwall_right; each door hangs from the
        // frame side part next to it; the door strips hang from their door; and the outer buttons
        // hang from outer_controlpanel. A child is drawn in its parent's translated and rotated
        // space, so moving a door's pivot also carries its strips.
        this.portalframe_bottom.func_78792_a(this.portalwall_right);
        this.portalframe_bottom.func_78792_a(this.portallight_left);
        this.portalframe_bottom.func_78792_a(this.portalwall_top);
        this.portalwall_right.func_78792_a(this.inner_controlpanel_left);
        this.portalframe_bottom.func_78792_a(this.portalframe_corner_br);
        this.portalframe_bottom.func_78792_a(this.portalframe_left);
        this.portalframe_bottom.func_78792_a(this.siren_stick);
        this.portalwall_right.func_78792_a(this.inner_controlpanel_top);
        this.left_door.func_78792_a(this.left_door_lower);
        this.outer_controlpanel.func_78792_a(this.outer_off_button);
        this.portalframe_right.func_78792_a(this.right_door);
        this.portalwall_right.func_78792_a(this.inner_controlpanel_bottom);
        this.portalframe_bottom.func_78792_a(this.portalwall_left);
        this.portalframe_bottom.func_78792_a(this.left_ecto_bar);
        this.right_door.func_78792_a(this.right_door_middle);
        this.portalframe_bottom.func_78792_a(this.portalwall_bottom);
        this.portalframe_bottom.func_78792_a(this.portallight_top);
        this.portalwall_right.func_78792_a(this.inner_controlpanel);
        this.portalframe_bottom.func_78792_a(this.monitor);
        this.portalframe_bottom.func_78792_a(this.portalframe_top);
        this.portalframe_bottom.func_78792_a(this.outer_controlpanel);
        this.portalframe_bottom.func_78792_a(this.portallight_right);
        this.portalframe_bottom.func_78792_a(this.siren_plate);
        this.portalframe_bottom.func_78792_a(this.portalframe_corner_tr);
        this.portalframe_left.func_78792_a(this.left_door);
        this.portalframe_bottom.func_78792_a(this.portallight_screen);
        this.portalframe_bottom.func_78792_a(this.right_ecto_bar);
        this.portalframe_bottom.func_78792_a(this.portalwall_back);
        this.portalframe_bottom.func_78792_a(this.portalframe_corner_bl);
        this.portalframe_bottom.func_78792_a(this.portalframe_right);
        this.portalwall_right.func_78792_a(this.inner_off_button);
        this.portalframe_bottom.func_78792_a(this.portalframe_corner_tl);
        this.outer_controlpanel.func_78792_a(this.outer_on_button);
        this.portalframe_bottom.func_78792_a(this.portallight_back);
        this.portalframe_bottom.func_78792_a(this.siren);
        this.left_door.func_78792_a(this.left_door_upper);
        this.portalwall_right.func_78792_a(this.inner_controlpanel_right);
        this.portalwall_right.func_78792_a(this.inner_on_button);
    }

    /**
     * Draws the whole model by rendering only the root, because ModelRenderer rendering recurses
     * into child parts. That one call therefore covers every part linked in the constructor. The
     * caller's light, overlay and colour values are passed down unchanged.
     */
    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        ImmutableList.of(this.portalframe_bottom).forEach((modelRenderer) -> { modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha); });
    }

    /**
     * Slides both doors by rewriting their pivot x from the tile entity's open progress, keeping y
     * and z at 0. For example, progress 0 gives left x = 8 and right x = -8, the constructor
     * values. Progress 1 gives 8 - 15.9 = -7.9 and -8 + 15.8 = 7.8. Progress 0.5 gives 0.05 and
     * -0.1. These x values are relative to each door's parent frame part, and the attached strips
     * move along with the doors.
     */
    public void setDoorProgress(EctoControlPanelTileEntity tileEntity) {
        this.left_door.func_78793_a(8F - tileEntity.getOpenProgress() * 15.9F, 0.0F, 0.0F);
        this.right_door.func_78793_a(-8F + tileEntity.getOpenProgress() * 15.8F, 0.0F, 0.0F);
    }

    /**
     * Moves the button for the current direction one unit in z, from -3 to -2, and puts the other
     * button back at -3. If the tile entity is neither opening nor closing, both buttons keep the
     * positions the last call left them in.
     */
    public void setOpenCloseButtons(EctoControlPanelTileEntity tileEntity) {
        if (tileEntity.isOpening()) {
            this.outer_on_button.func_78793_a(-3.5F, 2.0F, -2.0F);
            this.outer_off_button.func_78793_a(3.5F, 2.0F, -3.0F);
        }
        // This check runs after the opening branch, so if both flags were true, this branch's
        // positions would be the ones kept.
        if (tileEntity.isClosing()) {
            this.outer_on_button.func_78793_a(-3.5F, 2.0F, -3.0F);
            this.outer_off_button.func_78793_a(3.5F, 2.0F, -2.0F);
        }
    }

    /**
     * Shifts the button matching the activation state one unit in x, from 2.1 to 1.1, and resets
     * the other to 2.1. Unlike the outer buttons, one branch runs on every call, so exactly one
     * inner button is left shifted afterwards.
     */
    public void setOnOffButtons(EctoControlPanelTileEntity tileEntity) {
        if (tileEntity.isPortalActivated()) {
            this.inner_on_button.func_78793_a(1.1F, 3.9F, 36.0F);
            this.inner_off_button.func_78793_a(2.1F, 3.9F, 44.0F);
        } else {
            this.inner_on_button.func_78793_a(2.1F, 3.9F, 36.0F);
            this.inner_off_button.func_78793_a(1.1F, 3.9F, 44.0F);
        }
    }

    /**
     * Overwrites, rather than adds to, the part's X, Y and Z rotation angles, in radians. Child
     * parts are drawn inside this rotation.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
