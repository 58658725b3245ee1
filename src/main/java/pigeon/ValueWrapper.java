package pigeon;

import java.util.Objects;

public final class ValueWrapper {

    public ValueTriple value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ValueWrapper.class == obj.getClass()) {
            // Equality is delegated to the wrapped triple's own equals; two null values are equal.
            return Objects.equals(this.value, ((ValueWrapper)obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only the field that equals compares, so equal wrappers always hash alike.
        return Objects.hash(this.value);
    }
}
