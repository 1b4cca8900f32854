/*
 * Holds an entity's position, size, velocity, look angles and team, and works out its box, look
 * vector and block position from them; being in the world's entity list counts as alive, and
 * removal takes it out of that list.
 */
package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's Entity: world, UUID, position, size, velocity, rotation, team and removal. */
public class class_1297 {
    protected final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    public double x, y, z;
    public float width = 0.6f, height = 1.8f, yaw, pitch;
    public class_243 velocity = class_243.field_1353;
    public boolean field_6037, glowing;
    public String team;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_17682() { return height; }
    public class_238 method_5829() { return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    public boolean method_5722(class_1297 other) { return team != null && team.equals(other.team); }

    /** The unit vector the entity looks along, from its pitch and yaw in degrees. */
    public class_243 method_5720() {
        double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public void method_5762(double dx, double dy, double dz) { method_18800(velocity.field_1352 + dx, velocity.field_1351 + dy, velocity.field_1350 + dz); }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double vx, double vy, double vz) { velocity = new class_243(vx, vy, vz); }
    public void method_5834(boolean glowing) { this.glowing = glowing; }
    public void method_31472() { world.entities.remove(this); }
    public boolean method_31481() { return !world.entities.contains(this); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void method_5773() {}
    public void method_5694(class_1657 player) {}
}
