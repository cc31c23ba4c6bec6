// Stand-in for NeoForge 21.1: helpers for load conditions on generated data (none are used here).
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}
