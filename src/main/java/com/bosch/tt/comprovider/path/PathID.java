/*
 * A Path whose text gets a leading "/" on construction; appendPathComponent builds child PathIDs.
 */
package com.bosch.tt.comprovider.path;

public final class PathID extends Path {

  public PathID(String path) {
    super(path);
    this.path = addSeparator(path);
  }

  public final PathID appendPathComponent(String component) {
    return new PathID(appendComponent(component));
  }
}
