#!/bin/bash
# Builds the resources of the app and of its AARs with Debian's aapt (v1), for Robolectric.
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project folder, after
# maven-dependency-plugin has copied the AARs to target/aars/main (compile+runtime) and target/aars/test.
#  - classes.jar and libs/*.jar of each AAR  -> target/classes (test AARs: target/test-classes)
#  - app res + every AAR's res               -> target/resources.ap_ (ids of committed R.java pinned)
#  - an R class per library package          -> target/generated-sources/r (ids from the final table)
#  - where Robolectric finds it all          -> target/test-classes/com/android/tools/test_config.properties
# Needs: aapt, android-framework-res, unzip (Debian packages).
set -euo pipefail
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
T=$PWD/target X=$PWD/target/aars/x GEN=$PWD/target/generated-sources/r
pkg_of() { sed -n -E '/<!--/! s/^(.*[[:space:]])?package="([^"]+)".*/\2/p' "$1" | head -1; }
APP_PKG=$(pkg_of $MANIFEST)
APP_R=src/main/java/${APP_PKG//.//}/R.java
rm -rf "$X" "$GEN"; mkdir -p "$X/public/values" "$X/r" "$X/japp" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# 1. unzip each AAR into a folder of its own; its classes onto the class path
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$scope/$(basename "$aar" .aar)
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
  done
done

# 2. three spellings in newer AARs that aapt v1 does not read: <id name="x"/>, a format on an
#    android: attr inside a declare-styleable, and @id/x used above the @+id/x that makes it
find "$X"/main/*/res -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
find "$X"/main/*/res -name '*.xml' ! -path '*/res/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

# 3. public.xml from the committed R.java: aapt gives each of those resources the id R.java has;
#    only what src/main/res defines is pinned (see defined below)
#    (R.java writes "." of a name as "_": take the real name from the app's values files; an id
#    made only by @+id in a layout is not known yet when aapt applies <public>: declare it here)
defined() {  # "type name" of each resource in src/main/res
  for f in src/main/res/*/*; do
    dir=$(basename "$(dirname "$f")"); base=$(basename "$f")
    case $dir in values*) ;; *) echo "${dir%%-*} ${base%%.*}" ;; esac
  done
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res | sed 's#@+id/#id #'
  grep -rhoE '<(string|color|dimen|style|string-array|array|integer-array|bool|integer|attr|declare-styleable|item type="[a-z]+")[^>]* name="[^"]+"' src/main/res/values* |
    sed -E 's/<item type="([a-z]+)".* name="([^"]+)"/\1 \2/; s/<(string|integer)-array .*name="([^"]+)"/array \2/; s/<([a-z-]+) .*name="([^"]+)"/\1 \2/' |
    grep -v '^declare-styleable ' | awk '{n = $2; gsub(/\./, "_", n); print $1, n}'
}
defined | grep -v ':' | sort -u > "$X/defined"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE 'name="[^"]*\.[^"]*"' src/main/res/values* 2>/dev/null | sed -E 's/name="(.*)"/DOT \1/' || true
    cat "$APP_R"; } | awk '
    FNR == NR { def[$0]; next }
    $1 == "DOT" { n = $2; gsub(/\./, "_", n); real[n] = $2; next }
    match($0, /class +[A-Za-z0-9_]+/) { split(substr($0, RSTART, RLENGTH), c, / +/); type = c[2]; next }
    type != "styleable" && match($0, /int +[A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+/) {
      s = substr($0, RSTART + 3, RLENGTH - 3); gsub(/ /, "", s); split(s, f, "=")
      name = (f[1] in real) ? real[f[1]] : f[1]
      if (!((type " " f[1]) in def)) next
      if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", name
      printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, f[2] }' "$X/defined" -
  echo '</resources>'; } > "$X/public/values/public.xml"

# 4. one resource table: pins first, then the app's res, then each AAR's res as overlays
args=(-S "$X/public" -S src/main/res)
[ -d src/main/assets ] && args+=(-A src/main/assets)
for d in "$X"/main/*; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -d "$d/assets" ] && args+=(-A "$d/assets")
done
aapt package -f --auto-add-overlay --no-version-vectors -M $MANIFEST -I "$FRAMEWORK" "${args[@]}" \
  -F "$T/resources.ap_" -J "$X/japp" --output-text-symbols "$T"

# 5. R class of each library package: its symbols from the AAR's R.txt, its ids from target/R.txt
for d in "$X"/main/*; do
  [ -s "$d/R.txt" ] && cat "$d/R.txt" >> "$X/r/$(pkg_of "$d/AndroidManifest.xml")"
done
for f in "$X"/r/*; do
  pkg=$(basename "$f"); mkdir -p "$GEN/${pkg//.//}"
  sort -u -k2,2 -k3,3 "$f" | awk -v pkg="$pkg" '
    FNR == NR { fin[$1 " " $2 " " $3] = $0; next }
    FNR == 1 { print "package " pkg ";\n\npublic final class R {" }
    { k = $1 " " $2 " " $3 }
    !(k in fin) { missing++; next }
    $2 != type { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
    $1 == "int" { split(fin[k], v, " "); print "    public static final int " $3 " = " v[4] ";" }
    $1 == "int[]" { a = fin[k]; sub(/^[^{]*/, "", a); print "    public static final int[] " $3 " = " a ";" }
    END { if (type != "") print "  }"; print "}"
          if (missing) print pkg ": " missing " symbols of its R.txt are in no resource here" > "/dev/stderr" }
  ' "$T/R.txt" - > "$GEN/${pkg//.//}/R.java"
done

# 6. where Robolectric finds the manifest and the resources
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/$MANIFEST" "$T/resources.ap_" "$APP_PKG" > "$T/test-classes/com/android/tools/test_config.properties"
