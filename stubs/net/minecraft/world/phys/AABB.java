// Stand-in.
package net.minecraft.world.phys;

/**
 * Corners stay as given here, while the game's AABB sorts each axis into min and max.
 */
public record AABB(Vec3 min, Vec3 max) {
	public static AABB ofSize(Vec3 center, double xSize, double ySize, double zSize) {
		return new AABB(center.add(-xSize / 2, -ySize / 2, -zSize / 2), center.add(xSize / 2, ySize / 2, zSize / 2));
	}

	public AABB move(Vec3 offset) {
		return new AABB(min.add(offset.x(), offset.y(), offset.z()), max.add(offset.x(), offset.y(), offset.z()));
	}

	public AABB inflate(double amount) {
		return new AABB(min.add(-amount, -amount, -amount), max.add(amount, amount, amount));
	}

	public boolean intersects(AABB other) {
		return min.x() < other.max.x() && max.x() > other.min.x() && min.y() < other.max.y() && max.y() > other.min.y() && min.z() < other.max.z() && max.z() > other.min.z();
	}
}
