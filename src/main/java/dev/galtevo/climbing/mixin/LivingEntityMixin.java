/*
 * Forces isClimbing on class_1309 to return true while the entity holds a ledge or a block tagged
 * CLIMBABLE. The per-instance ledgeGrabbing flag carries state between calls: disqualifying checks
 * clear it, a kept flag returns true, and a fresh grab condition sets it.
 * voxelShapeEligibleForGrab samples the front block's shape and isTouchingWall probes tiny
 * sideways moves. When neither path sets a return value, the original isClimbing body runs.
 */
package dev.galtevo.climbing.mixin;

import dev.galtevo.climbing.ClimbAttachments;
import dev.galtevo.climbing.ClimbingMain;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_265;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {

    @Unique
    private boolean ledgeGrabbing = false; //this tracks if entity is ledge grabbing


    class_1309 entity = (class_1309) (Object) this;
    /**
     * 1/16 is exact in binary, so stepping by it from 1.0 lands exactly on 0.0 and the loops meet
     * the shape's edges without drift.
     */
    private static final double SIXTEENTH = 1.0 / 16;


    @Inject(at = @At("HEAD"), method = "isClimbing", cancellable = true)
    private void climb(CallbackInfoReturnable<Boolean> cir) {
        class_2350 facing = entity.method_5735();
        class_2338 feet = entity.method_24515();
        class_2338 head = entity.method_24515().method_10084();
        class_2338 aboveHead = entity.method_24515().method_10086(2);
        class_2338 inFrontOfHead = head.method_10093(facing);

        class_1937 world = entity.method_37908();

        // Any one of these clears the flag: method_24828 or method_5869 true, the block beside the
        // feet passing method_26215, blockage at, above or in front of the space above the head,
        // no wall contact, the attachment false, or an UNCLIMBABLE block in front of the head.
        if(entity.method_24828() || entity.method_5869() ||
                world.method_8320(feet.method_10093(facing)).method_26215() ||
                world.method_8320(head).method_26168(world, head, entity) ||
                world.method_8320(aboveHead).method_26168(world, aboveHead, entity) ||
                world.method_8320(aboveHead.method_10093(facing)).method_26168(world, aboveHead.method_10093(facing), entity) ||
                !isTouchingWall(entity) ||
                !ClimbAttachments.climbing.get(entity) ||
                world.method_8320(inFrontOfHead).method_26164(ClimbingMain.UNCLIMBABLE)) {
            ledgeGrabbing = false;
        }

        // A kept flag returns true even if the grab test below fails this call, so climbing
        // continues until a reset check fires; setReturnValue on the cancellable callback skips
        // the original body.
        if(ledgeGrabbing) {
            cir.setReturnValue(true);
        }

        //grab when the space above is open and the block in front offers a ledge, or when that block is tagged climbable
        if(!entity.method_5869() && ClimbAttachments.climbing.get(entity) && isTouchingWall(entity) &&
                (!world.method_8320(head).method_26168(world, head, entity) &&
                        !world.method_8320(aboveHead).method_26168(world, aboveHead, entity) &&
                        !world.method_8320(aboveHead.method_10093(facing)).method_26168(world, aboveHead.method_10093(facing), entity) &&
                        voxelShapeEligibleForGrab(world.method_8320(inFrontOfHead).method_26220(world, inFrontOfHead), facing) ||
                world.method_8320(inFrontOfHead).method_26164(ClimbingMain.CLIMBABLE) && !world.method_8320(inFrontOfHead).method_26164(ClimbingMain.UNCLIMBABLE))) {
            // && binds tighter than ||, so the group reads (open head space and a qualifying
            // shape) or (CLIMBABLE and not UNCLIMBABLE). A CLIMBABLE block in front of a blocked
            // head therefore still grabs, as long as the attachment is on and the entity touches a
            // wall.
            ledgeGrabbing = true;
            cir.setReturnValue(true);
        }
    }


    /**
     * Walks the shape's sample points from the top down in 1/16 steps and returns true once 16
     * consecutive points pass method_1008. The four facing cases differ only in the direction x
     * and z are walked.
     */
    private static boolean voxelShapeEligibleForGrab(class_265 voxelShape, class_2350 facing) {
        //need to check that the facing direction is mostly flat from top to bottom
        double xMin = voxelShape.method_1091(class_2350.class_2351.field_11048);
        double xMax = voxelShape.method_1105(class_2350.class_2351.field_11048);

        double yMin = voxelShape.method_1091(class_2350.class_2351.field_11052);
        double yMax = voxelShape.method_1105(class_2350.class_2351.field_11052);

        double zMin = voxelShape.method_1091(class_2350.class_2351.field_11051);
        double zMax = voxelShape.method_1105(class_2350.class_2351.field_11051);

        // The counter is never reset between rows or columns, so a run can carry from the end of
        // one inner loop into the next.
        int solidPixelsInARow = 0;
        //iterate over solid pixels in 16x16 voxel shape
        switch (facing) {
                case field_11043:
                    for(double y = yMax; y > yMin; y -= SIXTEENTH) {
                        for(double x = xMin; x < xMax; x += SIXTEENTH) {
                            // A 0..1 span gives 17 z samples here (1.0 down to 0.0 inclusive), but
                            // only 16 x samples, since x stops short of xMax.
                            for(double z = zMax; z >= zMin; z -= SIXTEENTH) {
                                if(voxelShape.method_1107().method_1008(x, y, z)) {
                                    solidPixelsInARow++;
                                }
                                else {
                                    solidPixelsInARow = 0;
                                }
                                if(solidPixelsInARow == 16) {
                                    return true;
                                }
                            }
                        }
                    }
                    break;
                case field_11034:
                    for(double y = yMax; y > yMin; y -= SIXTEENTH) {
                        for(double x = xMin; x < xMax; x += SIXTEENTH) {
                            for(double z = zMin; z < zMax; z += SIXTEENTH) {
                                if(voxelShape.method_1107().method_1008(x, y, z)) {
                                    solidPixelsInARow++;
                                }
                                else {
                                    solidPixelsInARow = 0;
                                }
                                if(solidPixelsInARow == 16) {
                                    return true;
                                }
                            }
                        }
                    }
                    break;
                case field_11035:
                    for(double y = yMax; y > yMin; y -= SIXTEENTH) {
                        for(double x = xMax; x >= xMin; x -= SIXTEENTH) {
                            for(double z = zMin; z < zMax; z += SIXTEENTH) {
                                if(voxelShape.method_1107().method_1008(x, y, z)) {
                                    solidPixelsInARow++;
                                }
                                else {
                                    solidPixelsInARow = 0;
                                }
                                if(solidPixelsInARow == 16) {
                                    return true;
                                }
                            }
                        }
                    }
                    break;
                case field_11039:
                    for(double y = yMax; y > yMin; y -= SIXTEENTH) {
                        for(double x = xMax; x >= xMin; x -= SIXTEENTH) {
                            for(double z = zMax; z >= zMin; z -= SIXTEENTH) {
                                if(voxelShape.method_1107().method_1008(x, y, z)) {
                                    solidPixelsInARow++;
                                }
                                else {
                                    solidPixelsInARow = 0;
                                }
                                if(solidPixelsInARow == 16) {
                                    return true;
                                }
                            }
                        }
                    }
                    break;
                default:
                    // Any facing other than these four throws, and the exception propagates out of
                    // isClimbing.
                    throw new RuntimeException("failed to calculate voxel edge");
        }
        return false;
    }

    /**
     * Asks class_1297.method_20736 to resolve a 1E-4 move against the collision shapes near the
     * shifted box; a changed result means something clipped it. The two probes, (+,0,+) and
     * (-,0,-), cover both signs of x and z.
     */
    private static boolean isTouchingWall(class_1297 entity) {
        class_238 boundingBox = entity.method_5829();
        class_1937 world = entity.method_37908();

        double testMovementAmount = 1E-4;
        class_243 testMovement = new class_243(testMovementAmount, 0.0, testMovementAmount);
        List<class_265> collisions = world.method_20743(entity, boundingBox.method_18804(testMovement));
        class_243 result = class_1297.method_20736(entity, testMovement, boundingBox, world, collisions);

        // equals compares exactly, so even a tiny clip on one axis counts as contact.
        if(!result.equals(testMovement)) {
            return true;
        }
        testMovement = new class_243(-testMovementAmount, 0.0, -testMovementAmount);
        collisions = world.method_20743(entity, boundingBox.method_18804(testMovement));
        result = class_1297.method_20736(entity, testMovement, boundingBox, world, collisions);
        if(!result.equals(testMovement)) {
            return true;
        }
        return false;
    }
}
