#!/usr/bin/env bash
# Unpacks the AARs, merges their classes into the class path folders and makes R with Debian's aapt.
set -euo pipefail
BASE=$1; TARGET=$2; EXTRA=${3:-}
FW=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
AAR="$TARGET/aar"
rm -rf "$AAR/x"
for scope in main test; do
  out="$TARGET/classes"; [ $scope = test ] && out="$TARGET/test-classes"
  mkdir -p "$out"
  for f in "$AAR/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d="$AAR/x/$(basename "$f" .aar)"; mkdir -p "$d"
    unzip -qq -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      x=(); grep -q '^META-INF/' <(unzip -Z1 "$j") && x=(-x 'META-INF/*')
      unzip -qq -o "$j" "${x[@]}" -d "$out"
    done
  done
done
lib_res=(); pkgs=()
for d in "$AAR"/x/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    lib_res+=(-S "${d}res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)")
  fi
done
[ -n "$EXTRA" ] && pkgs+=("$EXTRA")
GEN="$TARGET/generated-sources/r"; rm -rf "$GEN"; mkdir -p "$GEN"
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$BASE/src/main/res" "${lib_res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$GEN" -F "$TARGET/resources.ap_"
