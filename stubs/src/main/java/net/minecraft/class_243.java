package net.minecraft;

/** Stand-in for Minecraft's Vec3d. */
public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public class_243 method_1021(double by) { return new class_243(field_1352 * by, field_1351 * by, field_1350 * by); }
}
