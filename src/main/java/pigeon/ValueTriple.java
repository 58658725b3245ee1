package pigeon;

import java.util.Objects;

public final class ValueTriple {

    public Double first;

    public Double second;

    public Long third;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ValueTriple.class == obj.getClass()) {
            ValueTriple valueTriple = (ValueTriple)obj;
            // Any field may be null here. Double equality treats NaN as equal to NaN and
            // 0.0 as different from -0.0.
            if (Objects.equals(this.first, valueTriple.first) && Objects.equals(this.second, valueTriple.second) && Objects.equals(this.third, valueTriple.third)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, which keeps equal triples in the same
        // hash bucket.
        return Objects.hash(this.first, this.second, this.third);
    }
}
