// Stand-in for NeoForge 21.1: checks of existing resources during data generation (none are made here).
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
