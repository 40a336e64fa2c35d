/*
 * A single-method callback applied to one object; ProtoFinisher implements it for view
 * impressions.
 */
package unnamed;

public interface Finisher {
    public abstract void apply(Object obj);
}
