#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here (no Android SDK, no Gradle); run by
# exec-maven-plugin in generate-sources, from the project root. Needs unzip, sed, awk, aapt, javac.
#  1. unpacks every AAR of target/aar (copied there by maven-dependency-plugin): its classes go into
#     target/classes, its res/ is made readable for aapt 1, its assets are merged;
#  2. one aapt pass over src/main/res and every AAR's res: R for the app and every library package,
#     and the resource apk that Robolectric reads (com/android/tools/test_config.properties).
# Steps 1-2 are cached under target/android while the manifest, res/ and the AAR set stay the same;
# target/classes and target/test-classes start clean on every run (javac inlines R constants).
set -euo pipefail
top=$(pwd)
T=$top/target
A=$T/android
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "android-res.sh: aapt missing (apt-get install aapt android-framework-res)"; exit 1; }
[ -f "$FW" ] || { echo "android-res.sh: $FW missing (apt-get install android-framework-res)"; exit 1; }

stamp=$( { ls "$T"/aar; find src/main/AndroidManifest.xml src/main/res src/main/assets android-res.sh -type f 2>/dev/null | sort | xargs cat; } | md5sum | cut -d' ' -f1 || true)

if [ "$(cat "$A/stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$A"; mkdir -p "$A/aar" "$A/assets" "$A/base" "$A/r"
  if [ -d src/main/assets ]; then cp -r src/main/assets/. "$A/assets/"; fi
  resdirs=(); pkgs=()
  for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar); d=$A/aar/$name
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$A/base" -x 'META-INF/*' 2>/dev/null || true; fi
      # Kotlin needs the module files to find a library's top-level functions (core-ktx toBitmap ...)
      if [ -f "$j" ]; then unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$A/base" 2>/dev/null || true; fi
    done
    if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$A/assets/"; fi
    if [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      if [ -n "$pkg" ]; then pkgs+=("$pkg"); echo "$pkg $d/R.txt" >> "$A/rtxt"; fi
    fi
    [ -d "$d/res" ] || continue
    # aapt 1 cannot read what AGP/aapt2 writes for API 31+: drop those sets
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    # <macro> (material): inline every @macro/name, nested ones too, then drop the declarations
    if grep -rqs '<macro ' "$d/res"; then
      grep -rhs -o '<macro name="[^"]*">[^<]*</macro>' "$d/res" \
        | sed 's|<macro name="\([^"]*\)">\([^<]*\)</macro>|\1\t\2|' > "$A/macros.tsv"
      awk -F'\t' '{v=$2; gsub(/[&|\\]/,"\\\\&",v); printf "s|@macro/%s\\([\"<]\\)|%s\\1|g\n", $1, v}' "$A/macros.tsv" > "$A/macros.sed"
      for _ in 1 2 3 4; do
        { grep -rls '@macro/' "$d/res" || true; } | xargs -r sed -i -f "$A/macros.sed"
      done
      { grep -rls '<macro ' "$d/res" || true; } | xargs -r sed -i '/<macro name=/d'
    fi
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i \
      -e 's|<id name="\([^"]*\)"[ ]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item type="dimen" format="fraction" name="\1">\2</item>|g' \
      -e 's|<attr name="android:lStar"[^/]*/>|<attr name="android_lStar" format="float"/>|g' \
      -e 's| android:lStar="[^"]*"||g' \
      -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g'
    find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's|"@id/|"@+id/|g'
    resdirs+=(-S "$d/res")
  done
  extra=$(printf '%s\n' "${pkgs[@]}" com.valmenex com.alvarel.sdkone.offerwall io.melrafen.offerwall | sort -u | paste -sd:)
  mkdir -p "$A/gen"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -A "$A/assets" -I "$FW" \
    --extra-packages "$extra" -J "$A/gen" -F "$A/resources.ap_"
  # symbols a library's R.txt names that this run did not produce (dropped v31 sets, newer deps):
  # stub fields, so that library code naming them links; using them fails loudly
  while read -r pkg rtxt; do
    rj=$A/gen/${pkg//.//}/R.java
    [ -f "$rj" ] || continue
    awk -v RT_FILE="$rtxt" '
      BEGIN { while ((getline l < RT_FILE) > 0) { split(l, f, " "); t = f[2]; n = f[3];
                if (!(t in seen)) { order[++nt] = t; seen[t] = 1 }
                key = t "." n; if (key in want) continue; want[key] = (f[1] == "int[]") ? "int[]" : "int"; list[t] = list[t] " " n } }
      { lines[++nl] = $0
        if (match($0, /public static final class [a-z_]+ *\{/)) { split($0, w, " "); cur = w[5]; sub(/\{/, "", cur); have_t[cur] = 1 }
        if (match($0, /public static (final )?int(\[\])? [A-Za-z0-9_]+ *=/)) { s = substr($0, RSTART, RLENGTH); sub(/^public static (final )?int(\[\])? /, "", s); gsub(/[ =]/, "", s); have[cur "." s] = 1 } }
      END { for (i = 1; i < nl; i++) {
              print lines[i]
              if (match(lines[i], /public static final class [a-z_]+ *\{/)) { split(lines[i], w, " "); c = w[5]; sub(/\{/, "", c); emit(c) } }
            for (k = 1; k <= nt; k++) { t = order[k]; if (!(t in have_t)) { print "    public static final class " t " {"; emit(t); print "    }" } }
            print lines[nl] }
      function emit(t,   a, m, j, key) { m = split(list[t], a, " ")
        for (j = 1; j <= m; j++) { key = t "." a[j]; if (key in have) continue
          if (want[key] == "int[]") print "        public static final int[] " a[j] " = {};"
          else if (t == "styleable") print "        public static final int " a[j] " = -1;"
          else print "        public static final int " a[j] " = 0;" } }
    ' "$rj" > "$rj.new" && mv "$rj.new" "$rj"
  done < <(sort -u "$A/rtxt" 2>/dev/null || true)
  find "$A/gen" -name R.java > "$A/rlist"
  javac -nowarn -encoding UTF-8 --release 17 -d "$A/base" @"$A/rlist"
  mkdir -p "$A/base/com/android/tools"
  cat > "$A/base/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
EOF
  echo "$stamp" > "$A/stamp"
fi

rm -rf "$T/classes" "$T/test-classes"
cp -r "$A/base" "$T/classes"
