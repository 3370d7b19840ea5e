package unnamed;

/** Stands in for the measure-policy setter's type; dj implements it. */
public interface MeasurePolicySetter extends hp1 {
}
