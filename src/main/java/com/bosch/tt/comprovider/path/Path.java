package com.bosch.tt.comprovider.path;

import java.util.Arrays;

/**
 * Paths compare, hash and test equal by their text alone, so a PathID equals any Path with the
 * same string.
 */
public abstract class Path implements Comparable {

  protected String path;

  @Override
  public int compareTo(Object obj) {
    // Throws ClassCastException for an argument that is not a Path.
    Path path = (Path) obj;
    return this.path.compareTo(path.toString());
  }

  /**
   * Initializes an Path object with the path String as provided.
   *
   * @param path The path as String
   */
  public Path(String path) {
    this.path = path;
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    return obj != null && obj instanceof Path && path.equals(obj.toString());
  }

  @Override
  public String toString() {
    return path;
  }

  /**
   * Provides the name of the last path component, e.g. for an input "/frontends/fe1" "fe1"
   * is returned.
   *
   * @return last path component
   */
  public final String getLastComponent() {
    // With no "/" the whole path is returned, since lastIndexOf gives -1.
    return path.substring(path.lastIndexOf("/") + 1);
  }

  /**
   * Appends a component to the path, prefixed with "/" if the component does not start with
   * "/".
   *
   * @param component the component to append
   * @return resulting path
   */
  public final String appendComponent(String component) {
    return path + addSeparator(component);
  }

  /**
   * Appends a parameter. If the path ends with "/" that separator is removed from the path first,
   * so the resulting path does not have a duplicate "/".
   *
   * @param parametersKeyValue the parameter to append
   * @return the resulting path
   */

  public final String appendParameter(String parametersKeyValue) {
    // Throws on an empty path. Unlike the other methods this also changes the stored path, e.g.
    // "/a/" plus "?x=1" leaves path "/a" and returns "/a?x=1".
    if (path.substring(path.length() - 1).equals("/")) {
      path = path.substring(0, path.length() - 1);
    }

    return path + parametersKeyValue;
  }

  /**
   * Check whether the component is part of this path.
   *
   * @param component the path component to be searched in the path
   * @return true if the component is part of the path; otherwise false
   */
  public final boolean containsComponent(String component) {
    // Matches whole components only: "/a/bc" contains "bc" but not "b".
    return Arrays.asList(path.split("/")).contains(component);
  }

  protected static String addSeparator(String pathPart) {
    // Adds "/" only when missing, so "a" and "/a" both give "/a".
    return pathPart.startsWith("/") ? pathPart : "/" + pathPart;
  }
}
