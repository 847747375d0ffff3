#!/usr/bin/env bash
# Unpacks the AARs, patches their res/ for Debian's aapt v1, puts their classes on the class path
# and compiles src/main/res with them into target/resources.ap_ and the R classes.
set -euo pipefail
cd "$BASEDIR"
T="$TARGET"
rm -rf "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/generated-res"
mkdir -p "$T/classes" "$T/test-classes" "$T/aars" "$T/generated-sources/r" "$T/generated-res/ids/values"

unpack() { # $1 = aar path, $2 = classes dir
  local aar="$1" name dir
  name=$(basename "$aar" .aar)
  dir="$T/aars/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<attr format="[^"]*" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
        s{<attr name="(android:[^"]+)" format="[^"]*"\s*/>}{<attr name="$1"/>}g;
        s{<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
        s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;'
    fi
    touch "$dir/.unpacked"
  fi
  [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$2"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$2"; done
  return 0
}

RES_ARGS=(-S src/main/res)
PKGS=()
IFS=: read -r -a MAIN_AARS < "$T/aars-main.txt" || true
for a in "${MAIN_AARS[@]}"; do
  [ -n "$a" ] || continue
  unpack "$a" "$T/classes"
  dir="$T/aars/$(basename "$a" .aar)"
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  if [ -f "$dir/classes.jar" ] && { unzip -p "$dir/classes.jar" || true; } | grep -a -q "${pkg//.//}/R\\$"; then PKGS+=("$pkg"); fi
done
if [ -s "$T/aars-test.txt" ]; then
  IFS=: read -r -a TEST_AARS < "$T/aars-test.txt" || true
  for a in "${TEST_AARS[@]}"; do [ -n "$a" ] && unpack "$a" "$T/test-classes"; done
fi

# Ids that material layouts reference before they declare them.
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$T"/aars/*/res 2>/dev/null | sed 's/@+id\///' | sort -u | sed 's/.*/<item type="id" name="&"\/>/' || true
  echo '</resources>'; } > "$T/generated-res/ids/values/ids.xml"
RES_ARGS+=(-S "$T/generated-res/ids")

EXTRA=$(IFS=:; echo "${PKGS[*]}:$EXTRA_R_PACKAGES")
CMD=("$AAPT" package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES_ARGS[@]}"
  -I "$FRAMEWORK_RES" --extra-packages "$EXTRA" -J "$T/generated-sources/r" -F "$T/resources.ap_")
echo "${CMD[*]}" > "$T/aapt-command.txt"
"${CMD[@]}"
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*\*.*?\*/}{}gs'
